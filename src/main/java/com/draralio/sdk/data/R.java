package com.draralio.sdk.data;

public final class R {

    public static final class anim {
        public static final int bottom_in = 0x7f010010;
        public static final int bottom_out = 0x7f010011;
    }

    public static final class color {
        public static final int black_transparent = 0x7f04002a;
        public static final int black_transparent_dd = 0x7f04002b;
        public static final int transparent = 0x7f0400f5;
        public static final int white = 0x7f040138;
    }

    public static final class drawable {
        public static final int background_black_transparent_round9 = 0x7f06005e;
    }

    public static final class id {
        public static final int container = 0x7f070184;
        public static final int loading = 0x7f07040f;
        public static final int loading_text = 0x7f070413;
        public static final int root_layout = 0x7f0704a8;
    }

    public static final class layout {
        public static final int dialog_bottom = 0x7f0a0088;
        public static final int layout_loading = 0x7f0a010b;
        public static final int refresh_head_layout = 0x7f0a0137;
    }

    public static final class string {
        public static final int app_name = 0x7f0d001d;
    }

    public static final class style {
        public static final int AlertDialogTransparent = 0x7f0e0002;
        public static final int BottomSheet = 0x7f0e00aa;
        public static final int WhiteTheme = 0x7f0e0154;
        public static final int _XPopup_TransparentDialog = 0x7f0e01a4;
    }
}

package com.app.soudui.net.bean;

/**
 * The main server's response envelope. code 200 means success; any other code is a failure whose
 * message is shown to the user (RequestHandler).
 */
public class HttpData<T> {

    public int code;
    public String message;
    public T data;
    public CplTypeBean cpl_type;
    public ClipboardBean clipboard;

    /** Switches the server sends with a response; saved to prefs "cplTypeData". */
    public static class CplTypeBean {
        public int supermoney;
        public int highwin;
        public int sign_ad;
        public int sign_cpl_ad;
        public int hongbao_new;
        public int weekranking;
    }

    /** action 1 copies text to the clipboard, 2 clears it. */
    public static class ClipboardBean {
        public int action;
        public String text;
    }
}

package com.app.picker;

/**
 * Why a picked picture could not be used; its message is what the picker reports.
 */
public enum PickerException {
    TYPE_URI_NULL("图片地址为空"),
    TYPE_URI_PARSE_FAIL("获取图片路径失败"),
    TYPE_NOT_IMAGE("所选文件不是图片");

    public final String message;

    PickerException(String message) {
        this.message = message;
    }
}

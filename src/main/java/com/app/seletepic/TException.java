/*
 * Checked exception wrapping a PickerException, copying its message into both the standard message
 * and detailMessage.
 */
package com.app.seletepic;

import com.app.picker.PickerException;

public class TException extends Exception {

    public String detailMessage;

    public TException(PickerException e) {
        super(e.message);
        this.detailMessage = e.message;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}

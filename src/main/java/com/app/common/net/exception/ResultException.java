package com.app.common.net.exception;

/** A response the server marked as failed: the message is the server's, getData the whole envelope. */
public class ResultException extends Exception {

    private final Object data;

    public ResultException(String message, Object data) {
        super(message);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}

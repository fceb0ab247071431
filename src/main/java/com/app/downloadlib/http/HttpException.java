/*
 * Checked exception holding a string error type and message in public fields, leaving Exception's
 * own message null.
 */
package com.app.downloadlib.http;

public class HttpException extends Exception{

    public String errorType;
    public String msg;

    public HttpException(String errorType, String msg){
        super();
        this.errorType = errorType;
        this.msg = msg;
    }
}

/*
 * Checked exception for download failures that carries a category and a detail code, plus an
 * optional message and cause. Category constants are single digits, and each detail code's tens
 * digit names its category, e.g. STORAGE_OUT_OF_MEMORY 22 belongs to TYPE_STORAGE 2; categories 6
 * to 9 define no detail codes. The message and cause start null and are attached through setters
 * that return the same instance.
 */
package com.app.downloadlib.apploader.listener;

public class DownloadException extends Exception{

    public final static int TYPE_URL = 1;
    public final static int URL_FORMAT = 12;

    public final static int TYPE_STORAGE = 2;
    public final static int STORAGE_PATH_ILLEGAL = 21;   //非法路径
    public final static int STORAGE_OUT_OF_MEMORY = 22; //空间不足
    public final static int STORAGE_NO_PERMISSION = 23; //无读写权限

    public final static int TYPE_SERVER_RESPONSE = 3;
    public final static int SERVER_RESPONSE_404 = 31; //404响应错误
    public final static int SERVER_RESPONSE_OTHER = 32;//其他错误
    public final static int SERVER_RESPONSE_OVER_REDIRECT_COUNT = 33;//重定向次数过多

    public final static int TYPE_NETWORK_FILEINFO = 4;
    public final static int NETWORK_UNAVAILABLE = 41; //不可用
    public final static int NETWORK_SLOW = 42; //网络慢
    public final static int NETWORK_NEED_VERIFY = 43; //需要验证

    public final static int TYPE_FILE = 5;
    public final static int FILE_CACHE_CREATE = 51; //创建缓存文件错误
    public final static int FILE_CACHE_DELETED = 52;//缓存文件被删除
    public final static int FILE_CACHE_MERGE = 53;//合并缓存文件错误
    public final static int FILE_CACHE_RENAME = 54;//重命名缓存文件失败
    public final static int FILE_CACHE_OVER_SIZE = 55;// apk文件比预期大
    public final static int FILE_BROKEN = 56;// index文件check失败

    public final static int TYPE_VERIFY = 6;//sign 检验失败

    public final static int TYPE_UNKNOWN = 7; //未定义

    /**
     * A pause is reported through this exception too, under its own category that the comment
     * marks as not an error.
     */
    public final static int TYPE_PAUSED = 8; //暂停,非异常

    public final static int TYPE_NETWORK_DOWNLOAD = 9; //下载异常

    public int errorCode;
    public int errorType;
    public Throwable throwable;
    public String errorMsg;


    /**
     * Only the type and code are set here; errorMsg and throwable stay null unless the setters are
     * called.
     */
    public DownloadException(int errorType, int errorCode) {
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorType() {
        return errorType;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns this so calls chain, e.g. new DownloadException(TYPE_FILE,
     * FILE_CACHE_RENAME).setErrorMsg(...).setThrowable(e); the cause lives only in the throwable
     * field and is not passed to Exception, so getCause() does not report it.
     */
    public DownloadException setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public DownloadException setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }
}

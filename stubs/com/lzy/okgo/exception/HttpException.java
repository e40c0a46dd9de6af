// Stands in for OkGo's HttpException (com.lzy.okgo, not served): a non-2xx answer.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}

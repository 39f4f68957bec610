/*
 * Carries the server's msg and httpCode for replies that are not 200. Because it extends
 * IOException, Retrofit and RxJava deliver it through onError like a network failure.
 */
package com.lornezo.store.data.remote.response;

import java.io.IOException;

public class ResponseErrorException extends IOException {
    private String error;
    private Integer code;

    public String getError() {
        return error;
    }

    public Integer getCode() {
        return code;
    }


    public ResponseErrorException(String error, Integer code) {
        // For example, code 500 with error "busy" gives the message "Response error
        // occurred:code=500;error=busy".
        super("Response error occurred:code=" + code + ";error=" + error);
        this.error = error;
        this.code = code;
    }
}

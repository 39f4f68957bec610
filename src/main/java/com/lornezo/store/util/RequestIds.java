/*
 * Hands out a fresh random id from IdGenerator for each server request.
 */
package com.lornezo.store.util;

/**
 * 接口请求流水号
 */
public class RequestIds {

    /**
     * A new id for each request.
     */
    public static String newRequestId() {
        return IdGenerator.generate();
    }
}

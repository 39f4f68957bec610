/*
 * Creates random 32-character hex ids by taking a random UUID and removing its four dashes.
 */
package com.lornezo.store.util;

import java.util.UUID;

/**
 * 生成唯一标识
 */
public class IdGenerator {

    /**
     * A random UUID without dashes, usable as a session id or a file name.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

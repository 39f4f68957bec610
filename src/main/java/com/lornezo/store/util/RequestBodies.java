/*
 * Converts a map of form values into OkHttp request bodies under the same keys, for use as
 * multipart form parts.
 */
package com.lornezo.store.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodies {

    public static Map<String, RequestBody> toRequestBodyMap(Map<String, ?> stringMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        Set<String> keys = stringMap.keySet();
        for (String key : keys) {
            // A null value becomes an empty body. Other values go through String.valueOf, so
            // numbers are sent as text, all typed multipart/form-data.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    stringMap.get(key) == null ? "" : String.valueOf(stringMap.get(key)));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

}

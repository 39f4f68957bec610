/*
 * Unwraps the server's response envelope for Retrofit. The delegate parses the body into a
 * ResponseEntity, the whole envelope is logged as JSON, and the converter returns only its data
 * field or throws ResponseErrorException when httpCode is not 200.
 */
package com.lornezo.store.data.remote.response;

import com.lornezo.store.data.entity.HandleString;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseConverters {
    static class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        final Converter<ResponseBody, ResponseEntity<T>> delegate;
        final Gson gson;

        ResponseBodyConverter(Converter<ResponseBody, ResponseEntity<T>> delegate, Gson gson) {
            this.delegate = delegate;
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // The delegate does the actual JSON parsing, and this converter only inspects the
            // parsed envelope.
            ResponseEntity<T> entity = delegate.convert(value);

            Logger.json(gson.toJson(entity));

            final Integer httpCode = entity.httpCode;
            // httpCode is an Integer, so a reply missing it unboxes to null here and throws
            // NullPointerException instead of ResponseErrorException.
            if (httpCode == 200
                    && entity.data instanceof HandleString
                    && ((HandleString) entity.data).msg() == null) {
                // When a HandleString payload has no msg of its own, the envelope's msg is copied
                // into a new HandleString, so the text reaches the caller.
                return (T) HandleString.create(entity.msg);
            }

            if (httpCode != 200) {
                throw new ResponseErrorException(entity.msg, entity.httpCode);
            }

            return entity.data;
        }
    }
}

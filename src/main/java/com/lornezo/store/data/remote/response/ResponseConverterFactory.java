/*
 * Retrofit converter factory that, for any return type T a service method asks for, requests a
 * converter for ResponseEntity<T> from the next factory in the chain. It then wraps that
 * converter, together with its own Gson, in ResponseConverters.ResponseBodyConverter, so the
 * wrapper receives an already parsed envelope.
 */
package com.lornezo.store.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response as the server envelope {data, httpCode, msg} and hands on data; the envelope
 * itself is parsed by the next converter factory (Gson). See ResponseConverters.ResponseBodyConverter.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Private, so create(gson) is the only way in.
     */
    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Builds the envelope type around the requested one, e.g. List<Foo> becomes
        // ResponseEntity<List<Foo>>, so Gson knows the concrete type of data.
        Type entityType = TypeToken.getParameterized(ResponseEntity.class, type).getType();
        // Passing this makes Retrofit search only the factories registered after this one, so the
        // lookup cannot come back here; if none of them handles the type, Retrofit raises an
        // error.
        Converter<ResponseBody, ResponseEntity<Object>> delegate =
                retrofit.nextResponseBodyConverter(this, entityType, annotations);
        return new ResponseConverters.ResponseBodyConverter<>(delegate, gson);
    }
}

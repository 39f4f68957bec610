/*
 * Message record with an id, content, time and status, all required: build throws if any is unset,
 * and null is rejected. update returns a copy with status forced to "1" and the other three fields
 * kept, leaving the argument unchanged.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 消息数据
 */
@AutoValue
public abstract class MessageInfo implements Parcelable{

    public abstract Long id();

    public abstract String content();

    public abstract String newsTime();

    public abstract String status();


    /**
     * Example: a message with status "0" yields a copy with the same id, content and time and a
     * status of "1"; the original still reads "0".
     */
    public static MessageInfo update(MessageInfo info){
        return builder().id(info.id())
                .content(info.content())
                .newsTime(info.newsTime())
                .status("1")
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract MessageInfo build();

        public abstract Builder id(Long id);

        public abstract Builder content(String content);

        public abstract Builder newsTime(String newsTime);

        public abstract Builder status(String status);
    }
    public static MessageInfo.Builder builder() {
        return new $$AutoValue_MessageInfo.Builder();
    }

    public static TypeAdapter<MessageInfo> typeAdapter(Gson gson) {
        return new $AutoValue_MessageInfo.GsonTypeAdapter(gson);
    }
}

/*
 * Converts OrderRecordBean values to and from JSON through Gson, and all seventeen values are
 * text. The abstract class adds no state and hands every value to its superclass constructor.
 * GsonTypeAdapter pairs each value with a String adapter taken from the Gson instance at
 * construction. write emits only non-null values in a fixed order. read accepts keys in any order,
 * ignores JSON nulls and unknown keys, and builds an AutoValue_OrderRecordBean from whatever it
 * found.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OrderRecordBean extends $$AutoValue_OrderRecordBean {

    /**
     * Every parameter is a String and none is checked, so nulls pass through. Two arguments given
     * in swapped positions compile but land in the wrong fields.
     */
    $AutoValue_OrderRecordBean(
            String createTime,
            String expireTime,
            String id,
            String orderAmount,
            String orderQrcode,
            String orderTime,
            String orderType,
            String picture,
            String resourceName,
            String storeId,
            String storeName,
            String updateTime,
            String userId,
            String userLevel,
            String userMobile,
            String userName,
            String status) {
        // Argument order here must match the superclass constructor parameter for parameter; the
        // compiler cannot catch a swap between two String values.
        super(createTime, expireTime, id, orderAmount, orderQrcode, orderTime, orderType, picture, resourceName, storeId, storeName, updateTime, userId, userLevel, userMobile, userName, status);
    }

    /**
     * Instances hold only final delegate adapters, so one adapter object can serve any number of
     * writes and reads.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OrderRecordBean> {
        private final TypeAdapter<String> createTimeAdapter;
        private final TypeAdapter<String> expireTimeAdapter;
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> orderAmountAdapter;
        private final TypeAdapter<String> orderQrcodeAdapter;
        private final TypeAdapter<String> orderTimeAdapter;
        private final TypeAdapter<String> orderTypeAdapter;
        private final TypeAdapter<String> pictureAdapter;
        private final TypeAdapter<String> resourceNameAdapter;
        private final TypeAdapter<String> storeIdAdapter;
        private final TypeAdapter<String> storeNameAdapter;
        private final TypeAdapter<String> updateTimeAdapter;
        private final TypeAdapter<String> userIdAdapter;
        private final TypeAdapter<String> userLevelAdapter;
        private final TypeAdapter<String> userMobileAdapter;
        private final TypeAdapter<String> userNameAdapter;
        private final TypeAdapter<String> statusAdapter;
        /**
         * Each of the seventeen fields asks the Gson instance for its String adapter. A Gson
         * instance with customized String handling therefore changes how every field is read and
         * written.
         */
        public GsonTypeAdapter(Gson gson) {
            this.createTimeAdapter = gson.getAdapter(String.class);
            this.expireTimeAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(String.class);
            this.orderAmountAdapter = gson.getAdapter(String.class);
            this.orderQrcodeAdapter = gson.getAdapter(String.class);
            this.orderTimeAdapter = gson.getAdapter(String.class);
            this.orderTypeAdapter = gson.getAdapter(String.class);
            this.pictureAdapter = gson.getAdapter(String.class);
            this.resourceNameAdapter = gson.getAdapter(String.class);
            this.storeIdAdapter = gson.getAdapter(String.class);
            this.storeNameAdapter = gson.getAdapter(String.class);
            this.updateTimeAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(String.class);
            this.userLevelAdapter = gson.getAdapter(String.class);
            this.userMobileAdapter = gson.getAdapter(String.class);
            this.userNameAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderRecordBean object) throws IOException {
            // The object is opened before any field is checked, so even a record with every value
            // null is written as {}.
            jsonWriter.beginObject();
            // Null values are left out entirely rather than written as JSON null. For example, a
            // record with only id "7" and storeName "A" set is written as
            // {"id":"7","storeName":"A"}.
            if (object.createTime() != null) {
                jsonWriter.name("createTime");
                createTimeAdapter.write(jsonWriter, object.createTime());
            }
            if (object.expireTime() != null) {
                jsonWriter.name("expireTime");
                expireTimeAdapter.write(jsonWriter, object.expireTime());
            }
            if (object.id() != null) {
                jsonWriter.name("id");
                idAdapter.write(jsonWriter, object.id());
            }
            if (object.orderAmount() != null) {
                jsonWriter.name("orderAmount");
                orderAmountAdapter.write(jsonWriter, object.orderAmount());
            }
            if (object.orderQrcode() != null) {
                jsonWriter.name("orderQrcode");
                orderQrcodeAdapter.write(jsonWriter, object.orderQrcode());
            }
            if (object.orderTime() != null) {
                jsonWriter.name("orderTime");
                orderTimeAdapter.write(jsonWriter, object.orderTime());
            }
            if (object.orderType() != null) {
                jsonWriter.name("orderType");
                orderTypeAdapter.write(jsonWriter, object.orderType());
            }
            if (object.picture() != null) {
                jsonWriter.name("picture");
                pictureAdapter.write(jsonWriter, object.picture());
            }
            if (object.resourceName() != null) {
                jsonWriter.name("resourceName");
                resourceNameAdapter.write(jsonWriter, object.resourceName());
            }
            if (object.storeId() != null) {
                jsonWriter.name("storeId");
                storeIdAdapter.write(jsonWriter, object.storeId());
            }
            if (object.storeName() != null) {
                jsonWriter.name("storeName");
                storeNameAdapter.write(jsonWriter, object.storeName());
            }
            if (object.updateTime() != null) {
                jsonWriter.name("updateTime");
                updateTimeAdapter.write(jsonWriter, object.updateTime());
            }
            if (object.userId() != null) {
                jsonWriter.name("userId");
                userIdAdapter.write(jsonWriter, object.userId());
            }
            if (object.userLevel() != null) {
                jsonWriter.name("userLevel");
                userLevelAdapter.write(jsonWriter, object.userLevel());
            }
            if (object.userMobile() != null) {
                jsonWriter.name("userMobile");
                userMobileAdapter.write(jsonWriter, object.userMobile());
            }
            if (object.userName() != null) {
                jsonWriter.name("userName");
                userNameAdapter.write(jsonWriter, object.userName());
            }
            // status comes last, so output keys always follow this declaration order, whatever
            // order the values were read in.
            if (object.status() != null) {
                jsonWriter.name("status");
                statusAdapter.write(jsonWriter, object.status());
            }
            jsonWriter.endObject();
        }

        @Override
        public OrderRecordBean read(JsonReader jsonReader) throws IOException {
            // beginObject throws unless the next token opens an object, so a top-level array or
            // string is rejected here.
            jsonReader.beginObject();
            // All locals start null, so any key absent from the input leaves its value null in the
            // result.
            String createTime = null;
            String expireTime = null;
            String id = null;
            String orderAmount = null;
            String orderQrcode = null;
            String orderTime = null;
            String orderType = null;
            String picture = null;
            String resourceName = null;
            String storeId = null;
            String storeName = null;
            String updateTime = null;
            String userId = null;
            String userLevel = null;
            String userMobile = null;
            String userName = null;
            String status = null;
            while (jsonReader.hasNext()) {
                // For example, {"id":"7","picture":null,"extra":1} yields id "7". picture is
                // skipped as null, extra falls to default, and the other sixteen values, picture
                // included, stay null.
                String _name = jsonReader.nextName();
                // Peeking after nextName and before dispatch means a JSON null never reaches a
                // delegate adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // If a key repeats, each occurrence overwrites the local, so the last value in the
                // input wins.
                switch (_name) {
                    case "createTime": {
                        createTime = createTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "expireTime": {
                        expireTime = expireTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "orderAmount": {
                        orderAmount = orderAmountAdapter.read(jsonReader);
                        break;
                    }
                    case "orderQrcode": {
                        orderQrcode = orderQrcodeAdapter.read(jsonReader);
                        break;
                    }
                    case "orderTime": {
                        orderTime = orderTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "orderType": {
                        orderType = orderTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "picture": {
                        picture = pictureAdapter.read(jsonReader);
                        break;
                    }
                    case "resourceName": {
                        resourceName = resourceNameAdapter.read(jsonReader);
                        break;
                    }
                    case "storeId": {
                        storeId = storeIdAdapter.read(jsonReader);
                        break;
                    }
                    case "storeName": {
                        storeName = storeNameAdapter.read(jsonReader);
                        break;
                    }
                    case "updateTime": {
                        updateTime = updateTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "userId": {
                        userId = userIdAdapter.read(jsonReader);
                        break;
                    }
                    case "userLevel": {
                        userLevel = userLevelAdapter.read(jsonReader);
                        break;
                    }
                    case "userMobile": {
                        userMobile = userMobileAdapter.read(jsonReader);
                        break;
                    }
                    case "userName": {
                        userName = userNameAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys have their whole value skipped, nested objects or arrays
                    // included, so new fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, so a caller reading further tokens, such as
            // the next element of an array, continues right after this object.
            jsonReader.endObject();
            // The result is built only after the whole object has been read. A read that fails
            // partway therefore throws and returns no partial object.
            return new AutoValue_OrderRecordBean(createTime, expireTime, id, orderAmount, orderQrcode, orderTime, orderType, picture, resourceName, storeId, storeName, updateTime, userId, userLevel, userMobile, userName, status);
        }
    }
}

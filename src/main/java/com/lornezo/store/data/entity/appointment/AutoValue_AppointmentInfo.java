/*
 * Converts an appointment record with 28 optional properties to and from a flat JSON object
 * through Gson. The outer class only forwards its constructor values to its superclass. The nested
 * adapter is what Gson calls for the type. Its constructor resolves one delegate adapter per
 * property from the supplied Gson. write reads the AppointmentInfo accessors in a fixed order, and
 * read collects values into locals before building one new instance at the end. JSON keys match
 * the property names exactly, and the same 28 keys are used in both directions, so output from
 * write can be fed back into read.
 */
package com.lornezo.store.data.entity.appointment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AppointmentInfo extends $AutoValue_AppointmentInfo {

    /**
     * Package-private, so only code in this package (here, the adapter's read) can create
     * instances. The 28 parameters are forwarded to the superclass in the same order. Since 26 of
     * them are String, a mismatch in order would still compile and silently put values in the
     * wrong properties.
     */
    AutoValue_AppointmentInfo(
            final String appointmentType,
            final String appointmentPeople,
            final String userPhone,
            final String discountDesc,
            final String discount,
            final String appointRemark,
            final String appointDetail,
            final String payPrice,
            final String payPoint,
            final String payStatus,
            final String comeConfirmTime,
            final String userName,
            final String orderProductName,
            final String comeTime,
            final String createTime,
            final String id,
            final String refuseReason,
            final String status,
            final String validStart,
            final String validEnd,
            final String usePeriod,
            final String useRule,
            final List<AppointmentRight> rights,
            final List<AppointmentRight> storeRights,
            final String mark1,
            final String storeName,
            final String releaseType,
            final String memLevelName) {
        super(
                appointmentType,
                appointmentPeople,
                userPhone,
                discountDesc,
                discount,
                appointRemark,
                appointDetail,
                payPrice,
                payPoint,
                payStatus,
                comeConfirmTime,
                userName,
                orderProductName,
                comeTime,
                createTime,
                id,
                refuseReason,
                status,
                validStart,
                validEnd,
                usePeriod,
                useRule,
                rights,
                storeRights,
                mark1,
                storeName,
                releaseType,
                memLevelName);
    }

    /**
     * A Gson TypeAdapter for AppointmentInfo. It must be constructed with the Gson instance whose
     * registered adapters should handle the individual property values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AppointmentInfo> {
        /**
         * Delegates are resolved once in the constructor, so write and read do no adapter lookups
         * per call. Each string delegate comes from the same gson.getAdapter(String.class)
         * request, so a custom String adapter registered on that Gson applies to every string
         * property.
         */
        private final TypeAdapter<String> appointmentTypeAdapter;
        private final TypeAdapter<String> appointmentPeopleAdapter;
        private final TypeAdapter<String> userPhoneAdapter;
        private final TypeAdapter<String> discountDescAdapter;
        private final TypeAdapter<String> discountAdapter;
        private final TypeAdapter<String> appointRemarkAdapter;
        private final TypeAdapter<String> appointDetailAdapter;
        private final TypeAdapter<String> payPriceAdapter;
        private final TypeAdapter<String> payPointAdapter;
        private final TypeAdapter<String> payStatusAdapter;
        private final TypeAdapter<String> comeConfirmTimeAdapter;
        private final TypeAdapter<String> userNameAdapter;
        private final TypeAdapter<String> orderProductNameAdapter;
        private final TypeAdapter<String> comeTimeAdapter;
        private final TypeAdapter<String> createTimeAdapter;
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> refuseReasonAdapter;
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> validStartAdapter;
        private final TypeAdapter<String> validEndAdapter;
        private final TypeAdapter<String> usePeriodAdapter;
        private final TypeAdapter<String> useRuleAdapter;
        private final TypeAdapter<List<AppointmentRight>> rightsAdapter;
        private final TypeAdapter<List<AppointmentRight>> storeRightsAdapter;
        private final TypeAdapter<String> mark1Adapter;
        private final TypeAdapter<String> storeNameAdapter;
        private final TypeAdapter<String> releaseTypeAdapter;
        private final TypeAdapter<String> memLevelNameAdapter;
        /**
         * Order does not matter here, since each field is filled independently. Every one of the
         * 28 fields must be assigned, because they are final.
         */
        public GsonTypeAdapter(Gson gson) {
            appointmentTypeAdapter = gson.getAdapter(String.class);
            appointmentPeopleAdapter = gson.getAdapter(String.class);
            userPhoneAdapter = gson.getAdapter(String.class);
            discountDescAdapter = gson.getAdapter(String.class);
            discountAdapter = gson.getAdapter(String.class);
            appointRemarkAdapter = gson.getAdapter(String.class);
            appointDetailAdapter = gson.getAdapter(String.class);
            payPriceAdapter = gson.getAdapter(String.class);
            payPointAdapter = gson.getAdapter(String.class);
            payStatusAdapter = gson.getAdapter(String.class);
            comeConfirmTimeAdapter = gson.getAdapter(String.class);
            userNameAdapter = gson.getAdapter(String.class);
            orderProductNameAdapter = gson.getAdapter(String.class);
            comeTimeAdapter = gson.getAdapter(String.class);
            createTimeAdapter = gson.getAdapter(String.class);
            idAdapter = gson.getAdapter(String.class);
            refuseReasonAdapter = gson.getAdapter(String.class);
            statusAdapter = gson.getAdapter(String.class);
            validStartAdapter = gson.getAdapter(String.class);
            validEndAdapter = gson.getAdapter(String.class);
            usePeriodAdapter = gson.getAdapter(String.class);
            useRuleAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic type List<AppointmentRight> at
            // runtime. This lets Gson pick a collection adapter that hands each element to
            // whatever adapter that Gson has for AppointmentRight.
            rightsAdapter = gson.getAdapter(new TypeToken<List<AppointmentRight>>() {});
            storeRightsAdapter = gson.getAdapter(new TypeToken<List<AppointmentRight>>() {});
            mark1Adapter = gson.getAdapter(String.class);
            storeNameAdapter = gson.getAdapter(String.class);
            releaseTypeAdapter = gson.getAdapter(String.class);
            memLevelNameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AppointmentInfo object)
                throws IOException {
            // Writes a single JSON object. A property is emitted only when its accessor returns
            // non-null, so a null property is absent from the output rather than written as JSON
            // null. For example, an object whose only non-null values are id "7" and status "1"
            // becomes {"id":"7","status":"1"}, with id first because keys follow the order of
            // these blocks.
            jsonWriter.beginObject();
            if (object.appointmentType() != null) {
                jsonWriter.name("appointmentType");
                appointmentTypeAdapter.write(jsonWriter, object.appointmentType());
            }
            if (object.appointmentPeople() != null) {
                jsonWriter.name("appointmentPeople");
                appointmentPeopleAdapter.write(jsonWriter, object.appointmentPeople());
            }
            if (object.userPhone() != null) {
                jsonWriter.name("userPhone");
                userPhoneAdapter.write(jsonWriter, object.userPhone());
            }
            if (object.discountDesc() != null) {
                jsonWriter.name("discountDesc");
                discountDescAdapter.write(jsonWriter, object.discountDesc());
            }
            if (object.discount() != null) {
                jsonWriter.name("discount");
                discountAdapter.write(jsonWriter, object.discount());
            }
            if (object.appointRemark() != null) {
                jsonWriter.name("appointRemark");
                appointRemarkAdapter.write(jsonWriter, object.appointRemark());
            }
            if (object.appointDetail() != null) {
                jsonWriter.name("appointDetail");
                appointDetailAdapter.write(jsonWriter, object.appointDetail());
            }
            if (object.payPrice() != null) {
                jsonWriter.name("payPrice");
                payPriceAdapter.write(jsonWriter, object.payPrice());
            }
            if (object.payPoint() != null) {
                jsonWriter.name("payPoint");
                payPointAdapter.write(jsonWriter, object.payPoint());
            }
            if (object.payStatus() != null) {
                jsonWriter.name("payStatus");
                payStatusAdapter.write(jsonWriter, object.payStatus());
            }
            if (object.comeConfirmTime() != null) {
                jsonWriter.name("comeConfirmTime");
                comeConfirmTimeAdapter.write(jsonWriter, object.comeConfirmTime());
            }
            if (object.userName() != null) {
                jsonWriter.name("userName");
                userNameAdapter.write(jsonWriter, object.userName());
            }
            if (object.orderProductName() != null) {
                jsonWriter.name("orderProductName");
                orderProductNameAdapter.write(jsonWriter, object.orderProductName());
            }
            if (object.comeTime() != null) {
                jsonWriter.name("comeTime");
                comeTimeAdapter.write(jsonWriter, object.comeTime());
            }
            if (object.createTime() != null) {
                jsonWriter.name("createTime");
                createTimeAdapter.write(jsonWriter, object.createTime());
            }
            if (object.id() != null) {
                jsonWriter.name("id");
                idAdapter.write(jsonWriter, object.id());
            }
            if (object.refuseReason() != null) {
                jsonWriter.name("refuseReason");
                refuseReasonAdapter.write(jsonWriter, object.refuseReason());
            }
            if (object.status() != null) {
                jsonWriter.name("status");
                statusAdapter.write(jsonWriter, object.status());
            }
            if (object.validStart() != null) {
                jsonWriter.name("validStart");
                validStartAdapter.write(jsonWriter, object.validStart());
            }
            if (object.validEnd() != null) {
                jsonWriter.name("validEnd");
                validEndAdapter.write(jsonWriter, object.validEnd());
            }
            if (object.usePeriod() != null) {
                jsonWriter.name("usePeriod");
                usePeriodAdapter.write(jsonWriter, object.usePeriod());
            }
            if (object.useRule() != null) {
                jsonWriter.name("useRule");
                useRuleAdapter.write(jsonWriter, object.useRule());
            }
            // An empty list is non-null, so it is still written, as an empty JSON array. Only a
            // null list is left out.
            if (object.rights() != null) {
                jsonWriter.name("rights");
                rightsAdapter.write(jsonWriter, object.rights());
            }
            if (object.storeRights() != null) {
                jsonWriter.name("storeRights");
                storeRightsAdapter.write(jsonWriter, object.storeRights());
            }
            if (object.mark1() != null) {
                jsonWriter.name("mark1");
                mark1Adapter.write(jsonWriter, object.mark1());
            }
            if (object.storeName() != null) {
                jsonWriter.name("storeName");
                storeNameAdapter.write(jsonWriter, object.storeName());
            }
            if (object.releaseType() != null) {
                jsonWriter.name("releaseType");
                releaseTypeAdapter.write(jsonWriter, object.releaseType());
            }
            if (object.memLevelName() != null) {
                jsonWriter.name("memLevelName");
                memLevelNameAdapter.write(jsonWriter, object.memLevelName());
            }
            // Closes the object opened at the start. Every name written above has had its value
            // written by then.
            jsonWriter.endObject();
        }

        @Override
        public AppointmentInfo read(final JsonReader jsonReader) throws IOException {
            // Expects the reader to be positioned at a JSON object; beginObject fails on any other
            // token. All locals start as null, so any key that never appears leaves its property
            // null in the result.
            jsonReader.beginObject();
            String appointmentType = null;
            String appointmentPeople = null;
            String userPhone = null;
            String discountDesc = null;
            String discount = null;
            String appointRemark = null;
            String appointDetail = null;
            String payPrice = null;
            String payPoint = null;
            String payStatus = null;
            String comeConfirmTime = null;
            String userName = null;
            String orderProductName = null;
            String comeTime = null;
            String createTime = null;
            String id = null;
            String refuseReason = null;
            String status = null;
            String validStart = null;
            String validEnd = null;
            String usePeriod = null;
            String useRule = null;
            List<AppointmentRight> rights = null;
            List<AppointmentRight> storeRights = null;
            String mark1 = null;
            String storeName = null;
            String releaseType = null;
            String memLevelName = null;
            // Loops once per key/value pair until the closing brace. Keys may arrive in any order.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so it gives the same result as a missing
                // key. It also never clears a value read earlier for the same key. For example,
                // {"id":"1","id":null} yields id "1", while {"id":"1","id":"2"} yields "2",
                // because the last non-null value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Matching is exact and case-sensitive. Each case ends with continue, which jumps
                // straight to the next loop iteration, so control never reaches the default branch
                // after a match.
                switch (_name) {
                    case "appointmentType": {
                        appointmentType = appointmentTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "appointmentPeople": {
                        appointmentPeople = appointmentPeopleAdapter.read(jsonReader);
                        continue;
                    }
                    case "userPhone": {
                        userPhone = userPhoneAdapter.read(jsonReader);
                        continue;
                    }
                    case "discountDesc": {
                        discountDesc = discountDescAdapter.read(jsonReader);
                        continue;
                    }
                    case "discount": {
                        discount = discountAdapter.read(jsonReader);
                        continue;
                    }
                    case "appointRemark": {
                        appointRemark = appointRemarkAdapter.read(jsonReader);
                        continue;
                    }
                    case "appointDetail": {
                        appointDetail = appointDetailAdapter.read(jsonReader);
                        continue;
                    }
                    case "payPrice": {
                        // With Gson's default string adapter, a JSON number or boolean is accepted
                        // and kept as text. For example, "payPrice": 12.5 becomes the string
                        // "12.5". An object or array here throws instead.
                        payPrice = payPriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "payPoint": {
                        payPoint = payPointAdapter.read(jsonReader);
                        continue;
                    }
                    case "payStatus": {
                        payStatus = payStatusAdapter.read(jsonReader);
                        continue;
                    }
                    case "comeConfirmTime": {
                        comeConfirmTime = comeConfirmTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "userName": {
                        userName = userNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "orderProductName": {
                        orderProductName = orderProductNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "comeTime": {
                        comeTime = comeTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "createTime": {
                        createTime = createTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "refuseReason": {
                        refuseReason = refuseReasonAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "validStart": {
                        validStart = validStartAdapter.read(jsonReader);
                        continue;
                    }
                    case "validEnd": {
                        validEnd = validEndAdapter.read(jsonReader);
                        continue;
                    }
                    case "usePeriod": {
                        usePeriod = usePeriodAdapter.read(jsonReader);
                        continue;
                    }
                    case "useRule": {
                        useRule = useRuleAdapter.read(jsonReader);
                        continue;
                    }
                    case "rights": {
                        // The list adapter reads a JSON array into a list, one element per
                        // AppointmentRight object. Anything other than an array fails inside that
                        // adapter.
                        rights = rightsAdapter.read(jsonReader);
                        continue;
                    }
                    case "storeRights": {
                        storeRights = storeRightsAdapter.read(jsonReader);
                        continue;
                    }
                    case "mark1": {
                        mark1 = mark1Adapter.read(jsonReader);
                        continue;
                    }
                    case "storeName": {
                        storeName = storeNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "releaseType": {
                        releaseType = releaseTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "memLevelName": {
                        memLevelName = memLevelNameAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, including nested objects or
                    // arrays. This keeps the reader aligned on the next name, so extra fields in
                    // the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader just after this object for whatever
            // encloses it.
            jsonReader.endObject();
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // For the String parameters, only the order protects against swapped values.
            return new AutoValue_AppointmentInfo(
                    appointmentType,
                    appointmentPeople,
                    userPhone,
                    discountDesc,
                    discount,
                    appointRemark,
                    appointDetail,
                    payPrice,
                    payPoint,
                    payStatus,
                    comeConfirmTime,
                    userName,
                    orderProductName,
                    comeTime,
                    createTime,
                    id,
                    refuseReason,
                    status,
                    validStart,
                    validEnd,
                    usePeriod,
                    useRule,
                    rights,
                    storeRights,
                    mark1,
                    storeName,
                    releaseType,
                    memLevelName);
        }

    }

}

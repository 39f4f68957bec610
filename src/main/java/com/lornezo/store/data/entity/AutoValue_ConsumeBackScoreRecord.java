/*
 * Reads and writes one consume-back score record as a JSON object of ten string fields, covering
 * creation time, amounts, and user and store ids. The GsonTypeAdapter resolves a String adapter
 * for each field once, in its constructor, and reuses them. write emits only the fields that are
 * not null, under fixed key names. read loops over whatever keys arrive, fills the matching
 * locals, and builds the immutable record after the closing brace. The key names in read and write
 * must stay identical for a round trip to keep every value.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ConsumeBackScoreRecord extends $AutoValue_ConsumeBackScoreRecord {
  AutoValue_ConsumeBackScoreRecord(
      @Nullable String createTime,
      @Nullable String amount,
      @Nullable String id,
      @Nullable String offlineConsumeId,
      @Nullable String reason,
      @Nullable String refundAmount,
      @Nullable String userPhone,
      @Nullable String userId,
      @Nullable String storeId,
      @Nullable String userName) {
    // Passes the ten values to the superclass in parameter order. read relies on this order when
    // it builds the record, and because every field is a String, swapping two arguments would swap
    // fields without any error.
    super(createTime, amount, id, offlineConsumeId, reason, refundAmount, userPhone, userId, storeId, userName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ConsumeBackScoreRecord> {
    private final TypeAdapter<String> createTimeAdapter;
    private final TypeAdapter<String> amountAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> offlineConsumeIdAdapter;
    private final TypeAdapter<String> reasonAdapter;
    private final TypeAdapter<String> refundAmountAdapter;
    private final TypeAdapter<String> userPhoneAdapter;
    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> storeIdAdapter;
    private final TypeAdapter<String> userNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // All ten fields use the String adapter of the given Gson, so amount and refundAmount travel
      // as JSON strings. With Gson's default String adapter, a JSON number such as 12.5 is read as
      // the text "12.5".
      this.createTimeAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.offlineConsumeIdAdapter = gson.getAdapter(String.class);
      this.reasonAdapter = gson.getAdapter(String.class);
      this.refundAmountAdapter = gson.getAdapter(String.class);
      this.userPhoneAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(String.class);
      this.storeIdAdapter = gson.getAdapter(String.class);
      this.userNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumeBackScoreRecord object) throws IOException {
      // Keys are written in a fixed order, createTime first, and null fields are omitted. A record
      // with only id "7" is written as {"id":"7"}.
      jsonWriter.beginObject();
      if (object.createTime() != null) {
        jsonWriter.name("createTime");
        createTimeAdapter.write(jsonWriter, object.createTime());
      }
      if (object.amount() != null) {
        jsonWriter.name("amount");
        amountAdapter.write(jsonWriter, object.amount());
      }
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.offlineConsumeId() != null) {
        jsonWriter.name("offlineConsumeId");
        offlineConsumeIdAdapter.write(jsonWriter, object.offlineConsumeId());
      }
      if (object.reason() != null) {
        jsonWriter.name("reason");
        reasonAdapter.write(jsonWriter, object.reason());
      }
      if (object.refundAmount() != null) {
        jsonWriter.name("refundAmount");
        refundAmountAdapter.write(jsonWriter, object.refundAmount());
      }
      if (object.userPhone() != null) {
        jsonWriter.name("userPhone");
        userPhoneAdapter.write(jsonWriter, object.userPhone());
      }
      if (object.userId() != null) {
        jsonWriter.name("userId");
        userIdAdapter.write(jsonWriter, object.userId());
      }
      if (object.storeId() != null) {
        jsonWriter.name("storeId");
        storeIdAdapter.write(jsonWriter, object.storeId());
      }
      if (object.userName() != null) {
        jsonWriter.name("userName");
        userNameAdapter.write(jsonWriter, object.userName());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConsumeBackScoreRecord read(JsonReader jsonReader) throws IOException {
      // beginObject throws unless the next token opens an object, so the caller must place the
      // reader on an object, not on a null or an array.
      jsonReader.beginObject();
      // Every local starts as null, so any key missing from the JSON leaves that field null in the
      // result.
      String createTime = null;
      String amount = null;
      String id = null;
      String offlineConsumeId = null;
      String reason = null;
      String refundAmount = null;
      String userPhone = null;
      String userId = null;
      String storeId = null;
      String userName = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // Checked before the switch, so a null value is consumed for every key, known or not, and
        // never reaches a String adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (nextName) {
            case "createTime": {
              createTime = createTimeAdapter.read(jsonReader);
              continue;
            }
            case "amount": {
              amount = amountAdapter.read(jsonReader);
              continue;
            }
            case "id": {
              id = idAdapter.read(jsonReader);
              continue;
            }
            case "offlineConsumeId": {
              offlineConsumeId = offlineConsumeIdAdapter.read(jsonReader);
              continue;
            }
            case "reason": {
              reason = reasonAdapter.read(jsonReader);
              continue;
            }
            case "refundAmount": {
              refundAmount = refundAmountAdapter.read(jsonReader);
              continue;
            }
            case "userPhone": {
              userPhone = userPhoneAdapter.read(jsonReader);
              continue;
            }
            case "userId": {
              userId = userIdAdapter.read(jsonReader);
              continue;
            }
            case "storeId": {
              storeId = storeIdAdapter.read(jsonReader);
              continue;
            }
            case "userName": {
              userName = userNameAdapter.read(jsonReader);
              continue;
            }
            // Consumes the value of any unrecognised key, including a nested object or array, so
            // the reader lands on the next name.
            default: {
              jsonReader.skipValue();
              continue;
            }
        }
      }
      // Closes the object only after every name has been consumed, then passes all ten locals to
      // the constructor in its parameter order.
      jsonReader.endObject();
      return new AutoValue_ConsumeBackScoreRecord (
          createTime,
          amount,
          id,
          offlineConsumeId,
          reason,
          refundAmount,
          userPhone,
          userId,
          storeId,
          userName);
    }
  }
}

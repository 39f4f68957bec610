/*
 * Converts a message holding a list of detail entries under "detail" and a count object under
 * "count" to and from JSON. Both values are delegated to adapters obtained from Gson, with the
 * list's element type preserved through a TypeToken. Null components are omitted on write, and
 * missing or null keys read back as null.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_OutTicketMessage extends $AutoValue_OutTicketMessage {
  /**
   * The anonymous TypeToken subclass records the full generic type List<OutTicketMessageDetail>.
   * Gson can then return a list adapter whose elements go through the detail adapter, which a
   * plain List.class lookup would not give.
   */
  private static final TypeToken detail_type_token =
      new TypeToken<List<OutTicketMessageDetail>>() {
      };

  AutoValue_OutTicketMessage(
      final List<OutTicketMessageDetail> detail,
      final OutTicketMessageCount count) {
    super(
        detail,
        count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketMessage> {
    private final TypeAdapter<List<OutTicketMessageDetail>> detailAdapter;
    private final TypeAdapter<OutTicketMessageCount> countAdapter;

    public GsonTypeAdapter(Gson gson) {

      this.detailAdapter = gson.getAdapter(detail_type_token);
      this.countAdapter = gson.getAdapter(OutTicketMessageCount.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketMessage object) throws IOException {
      jsonWriter.beginObject();
      // Only a null list is omitted. An empty list is written as [], and reading [] back gives an
      // empty list rather than null, so the two cases stay distinguishable.
      if (object.detail() != null) {
        jsonWriter.name("detail");
        detailAdapter.write(jsonWriter, object.detail());
      }
      if (object.count() != null) {
        jsonWriter.name("count");
        countAdapter.write(jsonWriter, object.count());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketMessage read(JsonReader jsonReader) throws IOException {
      List<OutTicketMessageDetail> detail = null;
      OutTicketMessageCount count = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "detail": {
            // The list adapter consumes the entire JSON array, with each element read through the
            // adapter Gson has for OutTicketMessageDetail.
            detail = detailAdapter.read(jsonReader);
            break;
          }
          case "count": {
            count = countAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutTicketMessage(
          detail,
          count);
    }
  }

}

/*
 * Converts a print header with five string fields (store name, device number, ticket source title
 * and two times) to and from a JSON object keyed "store_name", "device_num",
 * "ticket_source_title", "out_ticket_time" and "ticket_time". The nested GsonTypeAdapter writes
 * only non-null fields, and on read it collects the known keys into locals before constructing one
 * instance. Absent keys and JSON nulls both become null components.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketCountHeader extends $AutoValue_OutTicketCountHeader {

  /**
   * All five parameters are String and are passed to the superclass positionally. The call at the
   * end of read must keep outTicketTime and ticketTime in this order, because the compiler cannot
   * tell them apart.
   */
  AutoValue_OutTicketCountHeader(
      final String storeName,
      final String deviceNum,
      final String ticketSourceTitle,
      final String outTicketTime,
      final String ticketTime) {
    super(
        storeName,
        deviceNum,
        ticketSourceTitle,
        outTicketTime,
        ticketTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketCountHeader> {
    private final TypeAdapter<String> storeNameAdapter;
    private final TypeAdapter<String> deviceNumAdapter;
    private final TypeAdapter<String> ticketSourceTitleAdapter;
    private final TypeAdapter<String> outTicketTimeAdapter;
    private final TypeAdapter<String> ticketTimeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.deviceNumAdapter = gson.getAdapter(String.class);
      this.ticketSourceTitleAdapter = gson.getAdapter(String.class);
      this.outTicketTimeAdapter = gson.getAdapter(String.class);
      this.ticketTimeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketCountHeader object) throws IOException {
      // Null fields are omitted rather than written as JSON null. A header with only storeName set
      // serializes to {"store_name":"..."} with no other keys.
      jsonWriter.beginObject();
      if (object.storeName() != null) {
        jsonWriter.name("store_name");
        storeNameAdapter.write(jsonWriter, object.storeName());
      }
      if (object.deviceNum() != null) {
        jsonWriter.name("device_num");
        deviceNumAdapter.write(jsonWriter, object.deviceNum());
      }
      if (object.ticketSourceTitle() != null) {
        jsonWriter.name("ticket_source_title");
        ticketSourceTitleAdapter.write(jsonWriter, object.ticketSourceTitle());
      }
      if (object.outTicketTime() != null) {
        jsonWriter.name("out_ticket_time");
        outTicketTimeAdapter.write(jsonWriter, object.outTicketTime());
      }
      if (object.ticketTime() != null) {
        jsonWriter.name("ticket_time");
        ticketTimeAdapter.write(jsonWriter, object.ticketTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketCountHeader read(JsonReader jsonReader) throws IOException {
      String storeName = null;
      String deviceNum = null;
      String ticketSourceTitle = null;
      String outTicketTime = null;
      String ticketTime = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped before the name switch. This leaves the local at null, or at a
        // value read earlier for the same key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "store_name": {
            storeName = storeNameAdapter.read(jsonReader);
            break;
          }
          case "device_num": {
            deviceNum = deviceNumAdapter.read(jsonReader);
            break;
          }
          case "ticket_source_title": {
            ticketSourceTitle = ticketSourceTitleAdapter.read(jsonReader);
            break;
          }
          case "out_ticket_time": {
            outTicketTime = outTicketTimeAdapter.read(jsonReader);
            break;
          }
          case "ticket_time": {
            ticketTime = ticketTimeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their full value, so the five known keys can
          // appear in any order among other fields.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A new instance is built even from an empty object, in which case every field is null.
      return new AutoValue_OutTicketCountHeader(
          storeName,
          deviceNum,
          ticketSourceTitle,
          outTicketTime,
          ticketTime);
    }
  }

}

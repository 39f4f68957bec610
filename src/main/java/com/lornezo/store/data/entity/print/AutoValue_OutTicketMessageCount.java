/*
 * Converts the count block, which groups "header", "footer" and "center" sections, to and from
 * JSON. Each section is read and written by the adapter Gson supplies for its type. As in the
 * other adapters here, null sections are omitted on write and become null on read. Sections are
 * read independently, so one section being absent does not affect the others.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketMessageCount extends $AutoValue_OutTicketMessageCount {

  AutoValue_OutTicketMessageCount(
      final OutTicketCountHeader header,
      final OutTicketCountFooter footer,
      final OutTicketCountCenter center) {
    super(
        header,
        footer,
        center);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketMessageCount> {
    private final TypeAdapter<OutTicketCountHeader> headerAdapter;
    private final TypeAdapter<OutTicketCountFooter> footerAdapter;
    private final TypeAdapter<OutTicketCountCenter> centerAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The three section adapters are fetched once per adapter instance. The Gson passed in must
      // be able to provide all three types, or construction will not complete.
      this.headerAdapter = gson.getAdapter(OutTicketCountHeader.class);
      this.footerAdapter = gson.getAdapter(OutTicketCountFooter.class);
      this.centerAdapter = gson.getAdapter(OutTicketCountCenter.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketMessageCount object) throws IOException {
      // Sections are written in the order header, footer, center. Read dispatches by key name, so
      // input with center first, for example, is accepted just as well.
      jsonWriter.beginObject();
      if (object.header() != null) {
        jsonWriter.name("header");
        headerAdapter.write(jsonWriter, object.header());
      }
      if (object.footer() != null) {
        jsonWriter.name("footer");
        footerAdapter.write(jsonWriter, object.footer());
      }
      if (object.center() != null) {
        jsonWriter.name("center");
        centerAdapter.write(jsonWriter, object.center());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketMessageCount read(JsonReader jsonReader) throws IOException {
      OutTicketCountHeader header = null;
      OutTicketCountFooter footer = null;
      OutTicketCountCenter center = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Each case hands the reader to the section adapter, which consumes that whole nested
        // object before the loop asks for the next name.
        switch (_name) {
          case "header": {
            header = headerAdapter.read(jsonReader);
            break;
          }
          case "footer": {
            footer = footerAdapter.read(jsonReader);
            break;
          }
          case "center": {
            center = centerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutTicketMessageCount(
          header,
          footer,
          center);
    }
  }

}

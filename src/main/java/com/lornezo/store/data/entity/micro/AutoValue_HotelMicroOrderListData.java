/*
 * Converts HotelMicroOrderListData to and from JSON: three string fields (currentTotal,
 * currentPage, total) and an ArrayList of HotelMicroOrderListBean. The constructor resolves a
 * String adapter for each of the three and a list adapter built from a type token. Its write
 * method emits the non-null fields, and its read method fills locals from the recognised keys.
 * Each element of list is serialised and parsed by whatever adapter the Gson supplies for
 * HotelMicroOrderListBean.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_HotelMicroOrderListData extends $AutoValue_HotelMicroOrderListData {

  /**
   * The argument order must match both the super call and the constructor call at the end of read.
   */
  AutoValue_HotelMicroOrderListData(
      final String currentTotal,
      final String currentPage,
      final String total,
      final ArrayList<HotelMicroOrderListBean> list) {
    super(currentTotal, currentPage, total, list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroOrderListData> {
    private final TypeAdapter<String> currentTotalAdapter;
    private final TypeAdapter<String> currentPageAdapter;
    private final TypeAdapter<String> totalAdapter;
    private final TypeAdapter<ArrayList<HotelMicroOrderListBean>> listAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.currentTotalAdapter = gson.getAdapter(String.class);
      this.currentPageAdapter = gson.getAdapter(String.class);
      this.totalAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the element type HotelMicroOrderListBean at
      // runtime; asking for ArrayList.class alone would lose it, and Gson would read the elements
      // as generic maps instead of beans.
      this.listAdapter = gson.getAdapter(new TypeToken<ArrayList<HotelMicroOrderListBean>>() {});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroOrderListData value) throws IOException {
      out.beginObject();
      if (value.currentTotal() != null) {
        out.name("currentTotal");
        currentTotalAdapter.write(out, value.currentTotal());
      }
      if (value.currentPage() != null) {
        out.name("currentPage");
        currentPageAdapter.write(out, value.currentPage());
      }
      if (value.total() != null) {
        out.name("total");
        totalAdapter.write(out, value.total());
      }
      // A null list omits the key entirely, while an empty list is still written, as "list":[].
      if (value.list() != null) {
        out.name("list");
        listAdapter.write(out, value.list());
      }
      out.endObject();
    }

    @Override
    public HotelMicroOrderListData read(JsonReader in) throws IOException {
      in.beginObject();
      String currentTotal = null;
      String currentPage = null;
      String total = null;
      ArrayList<HotelMicroOrderListBean> list = null;

      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null for list is skipped here, so it is passed on as null rather than as an empty
        // ArrayList.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "currentTotal": {
            currentTotal = currentTotalAdapter.read(in);
            break;
          }
          case "currentPage": {
            currentPage = currentPageAdapter.read(in);
            break;
          }
          case "total": {
            total = totalAdapter.read(in);
            break;
          }
          case "list": {
            list = listAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_HotelMicroOrderListData(
          currentTotal, currentPage, total, list);
    }
  }
}

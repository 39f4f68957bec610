/*
 * Adds Gson JSON conversion for one order list row holding an id, an order amount, a resource name
 * and a picture, all nullable strings. In GsonTypeAdapter, write emits only the non-null fields,
 * and read fills the matching locals by name before building an
 * AutoValue_BusinessSxfOrderListInfo. A row that is written and read back therefore has equal
 * fields.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 订单列表单条记录
 */
 abstract class $AutoValue_BusinessSxfOrderListInfo extends $$AutoValue_BusinessSxfOrderListInfo {

	$AutoValue_BusinessSxfOrderListInfo(
			@Nullable final String id,
			@Nullable final String orderAmount,
			@Nullable final String resourceName,
			@Nullable final String picture) {
		super(id, orderAmount, resourceName, picture);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfOrderListInfo> {
		private final TypeAdapter<String> idAdapter;
		private final TypeAdapter<String> orderAmountAdapter;
		private final TypeAdapter<String> resourceNameAdapter;
		private final TypeAdapter<String> pictureAdapter;

		public GsonTypeAdapter(Gson gson) {
			this.idAdapter = gson.getAdapter(String.class);
			this.orderAmountAdapter = gson.getAdapter(String.class);
			this.resourceNameAdapter = gson.getAdapter(String.class);
			this.pictureAdapter = gson.getAdapter(String.class);
		}

		/**
		 * object must be non-null. A null field is omitted rather than written as JSON null.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void write(JsonWriter jsonWriter, BusinessSxfOrderListInfo object) throws IOException {
			jsonWriter.beginObject();
			if (object.id() != null) {
				jsonWriter.name("id");
				idAdapter.write(jsonWriter, object.id());
			}
			if (object.orderAmount() != null) {
				jsonWriter.name("orderAmount");
				orderAmountAdapter.write(jsonWriter, object.orderAmount());
			}
			if (object.resourceName() != null) {
				jsonWriter.name("resourceName");
				resourceNameAdapter.write(jsonWriter, object.resourceName());
			}
			if (object.picture() != null) {
				jsonWriter.name("picture");
				pictureAdapter.write(jsonWriter, object.picture());
			}
			jsonWriter.endObject();
		}

		/**
		 * The reader must be positioned at a JSON object. Names missing from the input leave their
		 * field null.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public BusinessSxfOrderListInfo read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String id = null;
			String orderAmount = null;
			String resourceName = null;
			String picture = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null value is consumed here, so that field stays null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// These cases end with break rather than continue. Leaving the switch still
				// returns to the while test, so both forms move on to the next name in the same
				// way.
				switch (_name) {
					case "id": {
						id = idAdapter.read(jsonReader);
						break;
					}
					case "orderAmount": {
						orderAmount = orderAmountAdapter.read(jsonReader);
						break;
					}
					case "resourceName": {
						resourceName = resourceNameAdapter.read(jsonReader);
						break;
					}
					case "picture": {
						picture = pictureAdapter.read(jsonReader);
						break;
					}
					// An unknown name is skipped with its full value. A repeated known name keeps
					// its last value.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_BusinessSxfOrderListInfo(id, orderAmount, resourceName, picture);
		}
	}

}

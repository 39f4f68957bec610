/*
 * Adds Gson JSON conversion for an item record of six strings. GsonTypeAdapter looks up its String
 * adapters once; write emits only non-null fields, and read fills locals by name and builds an
 * AutoValue_BusinessSxfOrderDetailGoodInfo. Since nulls are omitted on write and left null on
 * read, a written value reads back with equal fields.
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
 * 商品
 */
 abstract class $AutoValue_BusinessSxfOrderDetailGoodInfo extends $$AutoValue_BusinessSxfOrderDetailGoodInfo {

	/**
	 * Only forwards the six values, in order, to the superclass constructor.
	 */
	$AutoValue_BusinessSxfOrderDetailGoodInfo(
			@Nullable final String pggdid,
			@Nullable final String picture1,
			@Nullable final String pgcname,
			@Nullable final String skuDescribe,
			@Nullable final String saleCount,
			@Nullable final String salePrice) {
		super(pggdid, picture1, pgcname, skuDescribe, saleCount, salePrice);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfOrderDetailGoodInfo> {
		private final TypeAdapter<String> pggdidAdapter;
		private final TypeAdapter<String> picture1Adapter;
		private final TypeAdapter<String> pgcnameAdapter;
		private final TypeAdapter<String> skuDescribeAdapter;
		private final TypeAdapter<String> saleCountAdapter;
		private final TypeAdapter<String> salePriceAdapter;

		/**
		 * All six lookups ask the given Gson for its String adapter, so sale count and sale price
		 * stay text and are never parsed as numbers here.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.pggdidAdapter = gson.getAdapter(String.class);
			this.picture1Adapter = gson.getAdapter(String.class);
			this.pgcnameAdapter = gson.getAdapter(String.class);
			this.skuDescribeAdapter = gson.getAdapter(String.class);
			this.saleCountAdapter = gson.getAdapter(String.class);
			this.salePriceAdapter = gson.getAdapter(String.class);
		}

		/**
		 * object must be non-null because its accessors are called at once. A null field is left
		 * out entirely, not written as JSON null.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void write(JsonWriter jsonWriter, BusinessSxfOrderDetailGoodInfo object) throws IOException {
			jsonWriter.beginObject();
			if (object.pggdid() != null) {
				jsonWriter.name("pggdid");
				pggdidAdapter.write(jsonWriter, object.pggdid());
			}
			if (object.picture1() != null) {
				jsonWriter.name("picture1");
				picture1Adapter.write(jsonWriter, object.picture1());
			}
			if (object.pgcname() != null) {
				jsonWriter.name("pgcname");
				pgcnameAdapter.write(jsonWriter, object.pgcname());
			}
			if (object.skuDescribe() != null) {
				jsonWriter.name("skuDescribe");
				skuDescribeAdapter.write(jsonWriter, object.skuDescribe());
			}
			if (object.saleCount() != null) {
				jsonWriter.name("saleCount");
				saleCountAdapter.write(jsonWriter, object.saleCount());
			}
			if (object.salePrice() != null) {
				jsonWriter.name("salePrice");
				salePriceAdapter.write(jsonWriter, object.salePrice());
			}
			jsonWriter.endObject();
		}

		/**
		 * The reader must be at the start of a JSON object, or beginObject throws. Every local
		 * starts null, so a missing name gives a null field.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public BusinessSxfOrderDetailGoodInfo read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String pggdid = null;
			String picture1 = null;
			String pgcname = null;
			String skuDescribe = null;
			String saleCount = null;
			String salePrice = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null is consumed and skipped, so the field stays null and the String
				// adapter never sees a null token.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// A repeated name overwrites the earlier value, so the last one wins: saleCount
				// "1" then "2" gives "2".
				switch (_name) {
					case "pggdid": {
						pggdid = pggdidAdapter.read(jsonReader);
						continue;
					}
					case "picture1": {
						picture1 = picture1Adapter.read(jsonReader);
						continue;
					}
					case "pgcname": {
						pgcname = pgcnameAdapter.read(jsonReader);
						continue;
					}
					case "skuDescribe": {
						skuDescribe = skuDescribeAdapter.read(jsonReader);
						continue;
					}
					case "saleCount": {
						saleCount = saleCountAdapter.read(jsonReader);
						continue;
					}
					case "salePrice": {
						salePrice = salePriceAdapter.read(jsonReader);
						continue;
					}
					// An unknown name is skipped together with its whole value, nested content
					// included, so extra fields do not break parsing.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_BusinessSxfOrderDetailGoodInfo(pggdid, picture1, pgcname, skuDescribe, saleCount, salePrice);
		}
	}

}

/*
 * Adds Gson JSON conversion for an order detail record of eleven strings plus a list of item
 * records. GsonTypeAdapter resolves its field adapters once, in its constructor. write emits only
 * the non-null fields; read fills locals by name and builds an
 * AutoValue_BusinessSxfOrderDetailInfo from them. The goods list goes through a list adapter that
 * Gson resolves for BusinessSxfOrderDetailGoodInfo elements, so how each item is read or written
 * depends on the adapter Gson finds for that element type.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 订单详情
 */
 abstract class $AutoValue_BusinessSxfOrderDetailInfo extends $$AutoValue_BusinessSxfOrderDetailInfo {

	/**
	 * Forwards all twelve values to the superclass constructor in the same order. Eleven are
	 * Strings, so a swapped pair would still compile and would silently exchange fields.
	 */
	$AutoValue_BusinessSxfOrderDetailInfo(
			@Nullable final String onlineGoodsNum,
			@Nullable final String id,
			@Nullable final String createTime,
			@Nullable final String resourceCount,
			@Nullable final String orderAmount,
			@Nullable final String payAmount,
			@Nullable final String transId,
			@Nullable final String payTime,
			@Nullable final String storeName,
			@Nullable final String status,
			@Nullable final String applyRefundTime,
			@Nullable final List<BusinessSxfOrderDetailGoodInfo> goods) {
		super(onlineGoodsNum, id, createTime, resourceCount, orderAmount, payAmount, transId, payTime, storeName, status, applyRefundTime, goods);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfOrderDetailInfo> {
		private final TypeAdapter<String> onlineGoodsNumAdapter;
		private final TypeAdapter<String> idAdapter;
		private final TypeAdapter<String> createTimeAdapter;
		private final TypeAdapter<String> resourceCountAdapter;
		private final TypeAdapter<String> orderAmountAdapter;
		private final TypeAdapter<String> payAmountAdapter;
		private final TypeAdapter<String> transIdAdapter;
		private final TypeAdapter<String> payTimeAdapter;
		private final TypeAdapter<String> storeNameAdapter;
		private final TypeAdapter<String> statusAdapter;
		private final TypeAdapter<String> applyRefundTimeAdapter;
		/**
		 * Typed with the full generic list so that elements are read as item records rather than
		 * untyped maps.
		 */
		private final TypeAdapter<List<BusinessSxfOrderDetailGoodInfo>> goodsAdapter;

		public GsonTypeAdapter(Gson gson) {
			this.onlineGoodsNumAdapter = gson.getAdapter(String.class);
			this.idAdapter = gson.getAdapter(String.class);
			this.createTimeAdapter = gson.getAdapter(String.class);
			this.resourceCountAdapter = gson.getAdapter(String.class);
			this.orderAmountAdapter = gson.getAdapter(String.class);
			this.payAmountAdapter = gson.getAdapter(String.class);
			this.transIdAdapter = gson.getAdapter(String.class);
			this.payTimeAdapter = gson.getAdapter(String.class);
			this.storeNameAdapter = gson.getAdapter(String.class);
			this.statusAdapter = gson.getAdapter(String.class);
			this.applyRefundTimeAdapter = gson.getAdapter(String.class);
			// The anonymous TypeToken subclass keeps the element type at run time; asking for
			// List.class alone would lose it.
			this.goodsAdapter = gson.getAdapter(new TypeToken<List<BusinessSxfOrderDetailGoodInfo>>() {});
		}

		/**
		 * object must be non-null. Fields are written in declaration order and each null one is
		 * left out, so an order with only id "42" set becomes {"id":"42"}.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void write(JsonWriter jsonWriter, BusinessSxfOrderDetailInfo object) throws IOException {
			jsonWriter.beginObject();
			if (object.onlineGoodsNum() != null) {
				jsonWriter.name("onlineGoodsNum");
				onlineGoodsNumAdapter.write(jsonWriter, object.onlineGoodsNum());
			}
			if (object.id() != null) {
				jsonWriter.name("id");
				idAdapter.write(jsonWriter, object.id());
			}
			if (object.createTime() != null) {
				jsonWriter.name("createTime");
				createTimeAdapter.write(jsonWriter, object.createTime());
			}
			if (object.resourceCount() != null) {
				jsonWriter.name("resourceCount");
				resourceCountAdapter.write(jsonWriter, object.resourceCount());
			}
			if (object.orderAmount() != null) {
				jsonWriter.name("orderAmount");
				orderAmountAdapter.write(jsonWriter, object.orderAmount());
			}
			if (object.payAmount() != null) {
				jsonWriter.name("payAmount");
				payAmountAdapter.write(jsonWriter, object.payAmount());
			}
			if (object.transId() != null) {
				jsonWriter.name("transId");
				transIdAdapter.write(jsonWriter, object.transId());
			}
			if (object.payTime() != null) {
				jsonWriter.name("payTime");
				payTimeAdapter.write(jsonWriter, object.payTime());
			}
			if (object.storeName() != null) {
				jsonWriter.name("storeName");
				storeNameAdapter.write(jsonWriter, object.storeName());
			}
			if (object.status() != null) {
				jsonWriter.name("status");
				statusAdapter.write(jsonWriter, object.status());
			}
			if (object.applyRefundTime() != null) {
				jsonWriter.name("applyRefundTime");
				applyRefundTimeAdapter.write(jsonWriter, object.applyRefundTime());
			}
			// A non-null but empty goods list is still written, as [], so null and empty stay
			// distinct in the JSON.
			if (object.goods() != null) {
				jsonWriter.name("goods");
				goodsAdapter.write(jsonWriter, object.goods());
			}
			jsonWriter.endObject();
		}

		/**
		 * The reader must be at the start of a JSON object. A name absent from the input leaves
		 * its local null, so a partial payload still produces an object.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public BusinessSxfOrderDetailInfo read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String onlineGoodsNum = null;
			String id = null;
			String createTime = null;
			String resourceCount = null;
			String orderAmount = null;
			String payAmount = null;
			String transId = null;
			String payTime = null;
			String storeName = null;
			String status = null;
			String applyRefundTime = null;
			List<BusinessSxfOrderDetailGoodInfo> goods = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Nulls are skipped before the switch, so a JSON null for goods gives a null list
				// rather than an empty one, and no field adapter is handed a null token.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Each case ends in continue, which goes straight to the next name. If a name
				// repeats, its last value is kept.
				switch (_name) {
					case "onlineGoodsNum": {
						onlineGoodsNum = onlineGoodsNumAdapter.read(jsonReader);
						continue;
					}
					case "id": {
						id = idAdapter.read(jsonReader);
						continue;
					}
					case "createTime": {
						createTime = createTimeAdapter.read(jsonReader);
						continue;
					}
					case "resourceCount": {
						resourceCount = resourceCountAdapter.read(jsonReader);
						continue;
					}
					case "orderAmount": {
						orderAmount = orderAmountAdapter.read(jsonReader);
						continue;
					}
					case "payAmount": {
						payAmount = payAmountAdapter.read(jsonReader);
						continue;
					}
					case "transId": {
						transId = transIdAdapter.read(jsonReader);
						continue;
					}
					case "payTime": {
						payTime = payTimeAdapter.read(jsonReader);
						continue;
					}
					case "storeName": {
						storeName = storeNameAdapter.read(jsonReader);
						continue;
					}
					case "status": {
						status = statusAdapter.read(jsonReader);
						continue;
					}
					case "applyRefundTime": {
						applyRefundTime = applyRefundTimeAdapter.read(jsonReader);
						continue;
					}
					// Reads the whole array and delegates each element to the element adapter Gson
					// resolved; an empty array gives an empty list.
					case "goods": {
						goods = goodsAdapter.read(jsonReader);
						continue;
					}
					// An unrecognised name has its value skipped whole, so fields added to the
					// input are tolerated.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// The argument order must match the constructor's parameter order exactly, because all
			// the values except goods are Strings and a swap would still compile.
			return new AutoValue_BusinessSxfOrderDetailInfo(onlineGoodsNum, id, createTime, resourceCount, orderAmount, payAmount, transId, payTime, storeName, status, applyRefundTime, goods);
		}
	}

}

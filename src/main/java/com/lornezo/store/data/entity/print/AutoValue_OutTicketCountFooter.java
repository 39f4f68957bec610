/*
 * Converts a print footer of twelve string counts and amounts to and from a JSON object with
 * snake_case keys, one group under "pay_" keys and one under "ali_pay_" keys. The outer class only
 * forwards constructor arguments to its superclass, and the nested GsonTypeAdapter does the JSON
 * work. write emits only non-null fields. read fills local variables from whatever keys appear and
 * then builds a new instance, so a missing key and a JSON null both come back as null. The adapter
 * must be constructed with a Gson instance first, because that is where its String adapters come
 * from.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketCountFooter extends $AutoValue_OutTicketCountFooter {

  /**
   * Arguments go to the superclass in declaration order. All twelve are String, so the compiler
   * cannot catch two swapped values, and the constructor call at the end of read must list them in
   * exactly this order.
   */
  AutoValue_OutTicketCountFooter(
      final String payNum,
      final String payMoney,
      final String payRefundNum,
      final String payRefundMoney,
      final String payCountNum,
      final String payCountMoney,
      final String aliPayNum,
      final String aliPayMoney,
      final String aliPayRefundNum,
      final String aliPayRefundMoney,
      final String aliPayCountNum,
      final String aliPayCountMoney) {
    super(
        payNum,
        payMoney,
        payRefundNum,
        payRefundMoney,
        payCountNum,
        payCountMoney,
        aliPayNum,
        aliPayMoney,
        aliPayRefundNum,
        aliPayRefundMoney,
        aliPayCountNum,
        aliPayCountMoney);
  }

  /**
   * The only fields are the resolved String adapters and nothing is mutated after construction, so
   * one instance can serve repeated reads and writes. Each Java component maps to one key by
   * snake-casing its name, for example payRefundMoney to "pay_refund_money".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketCountFooter> {
    private final TypeAdapter<String> payNumAdapter;
    private final TypeAdapter<String> payMoneyAdapter;
    private final TypeAdapter<String> payRefundNumAdapter;
    private final TypeAdapter<String> payRefundMoneyAdapter;
    private final TypeAdapter<String> payCountNumAdapter;
    private final TypeAdapter<String> payCountMoneyAdapter;
    private final TypeAdapter<String> aliPayNumAdapter;
    private final TypeAdapter<String> aliPayMoneyAdapter;
    private final TypeAdapter<String> aliPayRefundNumAdapter;
    private final TypeAdapter<String> aliPayRefundMoneyAdapter;
    private final TypeAdapter<String> aliPayCountNumAdapter;
    private final TypeAdapter<String> aliPayCountMoneyAdapter;

    /**
     * Each of the twelve lookups asks Gson for its String adapter. If a custom String adapter is
     * registered on that Gson, it governs how every field here is read and written.
     */
    public GsonTypeAdapter(Gson gson) {
      this.payNumAdapter = gson.getAdapter(String.class);
      this.payMoneyAdapter = gson.getAdapter(String.class);
      this.payRefundNumAdapter = gson.getAdapter(String.class);
      this.payRefundMoneyAdapter = gson.getAdapter(String.class);
      this.payCountNumAdapter = gson.getAdapter(String.class);
      this.payCountMoneyAdapter = gson.getAdapter(String.class);
      this.aliPayNumAdapter = gson.getAdapter(String.class);
      this.aliPayMoneyAdapter = gson.getAdapter(String.class);
      this.aliPayRefundNumAdapter = gson.getAdapter(String.class);
      this.aliPayRefundMoneyAdapter = gson.getAdapter(String.class);
      this.aliPayCountNumAdapter = gson.getAdapter(String.class);
      this.aliPayCountMoneyAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketCountFooter object) throws IOException {
      // Fields are written in a fixed order, and a null field is left out entirely rather than
      // written as JSON null. For example, an object with only payNum "3" and payMoney "9.00" set
      // produces {"pay_num":"3","pay_money":"9.00"}.
      jsonWriter.beginObject();
      if (object.payNum() != null) {
        jsonWriter.name("pay_num");
        payNumAdapter.write(jsonWriter, object.payNum());
      }
      if (object.payMoney() != null) {
        jsonWriter.name("pay_money");
        payMoneyAdapter.write(jsonWriter, object.payMoney());
      }
      if (object.payRefundNum() != null) {
        jsonWriter.name("pay_refund_num");
        payRefundNumAdapter.write(jsonWriter, object.payRefundNum());
      }
      if (object.payRefundMoney() != null) {
        jsonWriter.name("pay_refund_money");
        payRefundMoneyAdapter.write(jsonWriter, object.payRefundMoney());
      }
      if (object.payCountNum() != null) {
        jsonWriter.name("pay_count_num");
        payCountNumAdapter.write(jsonWriter, object.payCountNum());
      }
      if (object.payCountMoney() != null) {
        jsonWriter.name("pay_count_money");
        payCountMoneyAdapter.write(jsonWriter, object.payCountMoney());
      }
      if (object.aliPayNum() != null) {
        jsonWriter.name("ali_pay_num");
        aliPayNumAdapter.write(jsonWriter, object.aliPayNum());
      }
      if (object.aliPayMoney() != null) {
        jsonWriter.name("ali_pay_money");
        aliPayMoneyAdapter.write(jsonWriter, object.aliPayMoney());
      }
      if (object.aliPayRefundNum() != null) {
        jsonWriter.name("ali_pay_refund_num");
        aliPayRefundNumAdapter.write(jsonWriter, object.aliPayRefundNum());
      }
      if (object.aliPayRefundMoney() != null) {
        jsonWriter.name("ali_pay_refund_money");
        aliPayRefundMoneyAdapter.write(jsonWriter, object.aliPayRefundMoney());
      }
      if (object.aliPayCountNum() != null) {
        jsonWriter.name("ali_pay_count_num");
        aliPayCountNumAdapter.write(jsonWriter, object.aliPayCountNum());
      }
      if (object.aliPayCountMoney() != null) {
        jsonWriter.name("ali_pay_count_money");
        aliPayCountMoneyAdapter.write(jsonWriter, object.aliPayCountMoney());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketCountFooter read(JsonReader jsonReader) throws IOException {
      // Every local starts as null, so any key absent from the input yields a null component in
      // the built object.
      String payNum = null;
      String payMoney = null;
      String payRefundNum = null;
      String payRefundMoney = null;
      String payCountNum = null;
      String payCountMoney = null;
      String aliPayNum = null;
      String aliPayMoney = null;
      String aliPayRefundNum = null;
      String aliPayRefundMoney = null;
      String aliPayCountNum = null;
      String aliPayCountMoney = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed before the switch so the reader stays in step, and the
        // local keeps its earlier value. For {"pay_num":"5","pay_num":null}, payNum stays "5".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively, and when a key repeats with non-null
        // values the last one wins. Gson's String adapter also accepts a JSON number and returns
        // its text, so "pay_money": 12.5 reads as "12.5".
        switch (_name) {
          case "pay_num": {
            payNum = payNumAdapter.read(jsonReader);
            break;
          }
          case "pay_money": {
            payMoney = payMoneyAdapter.read(jsonReader);
            break;
          }
          case "pay_refund_num": {
            payRefundNum = payRefundNumAdapter.read(jsonReader);
            break;
          }
          case "pay_refund_money": {
            payRefundMoney = payRefundMoneyAdapter.read(jsonReader);
            break;
          }
          case "pay_count_num": {
            payCountNum = payCountNumAdapter.read(jsonReader);
            break;
          }
          case "pay_count_money": {
            payCountMoney = payCountMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_num": {
            aliPayNum = aliPayNumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_money": {
            aliPayMoney = aliPayMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_refund_num": {
            aliPayRefundNum = aliPayRefundNumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_refund_money": {
            aliPayRefundMoney = aliPayRefundMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_count_num": {
            aliPayCountNum = aliPayCountNumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_count_money": {
            aliPayCountMoney = aliPayCountMoneyAdapter.read(jsonReader);
            break;
          }
          // Any unrecognized key has its entire value skipped, including a nested object or array,
          // so extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each call returns a fresh instance built from the locals, whether or not any known key was
      // present. An empty object {} gives an instance with all twelve components null.
      return new AutoValue_OutTicketCountFooter(
          payNum,
          payMoney,
          payRefundNum,
          payRefundMoney,
          payCountNum,
          payCountMoney,
          aliPayNum,
          aliPayMoney,
          aliPayRefundNum,
          aliPayRefundMoney,
          aliPayCountNum,
          aliPayCountMoney);
    }
  }

}

/*
 * Converts OutTicketCountCenter to and from a flat JSON object of twelve string properties. These
 * are counts and money amounts in three groups (deposit, subdeposit, undeposit), each repeated
 * under an ali_pay_deposit prefix. Every value goes through the adapter Gson returns for String,
 * so no parsing or arithmetic happens here. With Gson's default String adapter, a JSON number such
 * as 12.50 under deposit_money is read as the text "12.50". write emits only non-null properties.
 * read accepts keys in any order and then passes all twelve locals to the constructor in a fixed
 * order.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketCountCenter extends $AutoValue_OutTicketCountCenter {

  /**
   * All twelve parameters are Strings, so type checking cannot catch a swapped pair. read passes
   * its locals in exactly this order, and any change here must be mirrored there and in the super
   * call.
   */
  AutoValue_OutTicketCountCenter(
      String depositNum,
      String depositMoney,
      String subdepositNum,
      String subdepositMoney,
      String undepositNum,
      String undepositMoney,
      String aliPayDepositMum,
      String aliPayDepositMoney,
      String aliPayDepositSubdepositNum,
      String aliPayDepositSubdepositMoney,
      String aliPayDepositUndepositNum,
      String aliPayDepositUndepositMoney) {
    super(
        depositNum,
        depositMoney,
        subdepositNum,
        subdepositMoney,
        undepositNum,
        undepositMoney,
        aliPayDepositMum,
        aliPayDepositMoney,
        aliPayDepositSubdepositNum,
        aliPayDepositSubdepositMoney,
        aliPayDepositUndepositNum,
        aliPayDepositUndepositMoney);
  }

  /**
   * Keeps one adapter per property even though all twelve are String adapters. Each lookup happens
   * once, in the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketCountCenter> {
    private final TypeAdapter<String> depositNumAdapter;
    private final TypeAdapter<String> depositMoneyAdapter;
    private final TypeAdapter<String> subdepositNumAdapter;
    private final TypeAdapter<String> subdepositMoneyAdapter;
    private final TypeAdapter<String> undepositNumAdapter;
    private final TypeAdapter<String> undepositMoneyAdapter;
    private final TypeAdapter<String> aliPayDepositMumAdapter;
    private final TypeAdapter<String> aliPayDepositMoneyAdapter;
    private final TypeAdapter<String> aliPayDepositSubdepositNumAdapter;
    private final TypeAdapter<String> aliPayDepositSubdepositMoneyAdapter;
    private final TypeAdapter<String> aliPayDepositUndepositNumAdapter;
    private final TypeAdapter<String> aliPayDepositUndepositMoneyAdapter;

    public GsonTypeAdapter(Gson gson) {
      depositNumAdapter = gson.getAdapter(String.class);
      depositMoneyAdapter = gson.getAdapter(String.class);
      subdepositNumAdapter = gson.getAdapter(String.class);
      subdepositMoneyAdapter = gson.getAdapter(String.class);
      undepositNumAdapter = gson.getAdapter(String.class);
      undepositMoneyAdapter = gson.getAdapter(String.class);
      aliPayDepositMumAdapter = gson.getAdapter(String.class);
      aliPayDepositMoneyAdapter = gson.getAdapter(String.class);
      aliPayDepositSubdepositNumAdapter = gson.getAdapter(String.class);
      aliPayDepositSubdepositMoneyAdapter = gson.getAdapter(String.class);
      aliPayDepositUndepositNumAdapter = gson.getAdapter(String.class);
      aliPayDepositUndepositMoneyAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketCountCenter object) throws IOException {
      // Properties are written in this fixed order, each only when non-null. For example, a record
      // whose only non-null value is depositNum = "3" writes {"deposit_num":"3"}.
      jsonWriter.beginObject();
      if (object.depositNum() != null) {
        jsonWriter.name("deposit_num");
        depositNumAdapter.write(jsonWriter, object.depositNum());
      }
      if (object.depositMoney() != null) {
        jsonWriter.name("deposit_money");
        depositMoneyAdapter.write(jsonWriter, object.depositMoney());
      }
      if (object.subdepositNum() != null) {
        jsonWriter.name("subdeposit_num");
        subdepositNumAdapter.write(jsonWriter, object.subdepositNum());
      }
      if (object.subdepositMoney() != null) {
        jsonWriter.name("subdeposit_money");
        subdepositMoneyAdapter.write(jsonWriter, object.subdepositMoney());
      }
      if (object.undepositNum() != null) {
        jsonWriter.name("undeposit_num");
        undepositNumAdapter.write(jsonWriter, object.undepositNum());
      }
      if (object.undepositMoney() != null) {
        jsonWriter.name("undeposit_money");
        undepositMoneyAdapter.write(jsonWriter, object.undepositMoney());
      }
      // The accessor aliPayDepositMum is written under the key ali_pay_deposit_num, and the read
      // case for that key fills the same property. The two are paired by key, not by name.
      if (object.aliPayDepositMum() != null) {
        jsonWriter.name("ali_pay_deposit_num");
        aliPayDepositMumAdapter.write(jsonWriter, object.aliPayDepositMum());
      }
      if (object.aliPayDepositMoney() != null) {
        jsonWriter.name("ali_pay_deposit_money");
        aliPayDepositMoneyAdapter.write(jsonWriter, object.aliPayDepositMoney());
      }
      if (object.aliPayDepositSubdepositNum() != null) {
        jsonWriter.name("ali_pay_deposit_subdeposit_num");
        aliPayDepositSubdepositNumAdapter.write(jsonWriter, object.aliPayDepositSubdepositNum());
      }
      if (object.aliPayDepositSubdepositMoney() != null) {
        jsonWriter.name("ali_pay_deposit_subdeposit_money");
        aliPayDepositSubdepositMoneyAdapter.write(jsonWriter, object.aliPayDepositSubdepositMoney());
      }
      if (object.aliPayDepositUndepositNum() != null) {
        jsonWriter.name("ali_pay_deposit_undeposit_num");
        aliPayDepositUndepositNumAdapter.write(jsonWriter, object.aliPayDepositUndepositNum());
      }
      if (object.aliPayDepositUndepositMoney() != null) {
        jsonWriter.name("ali_pay_deposit_undeposit_money");
        aliPayDepositUndepositMoneyAdapter.write(jsonWriter, object.aliPayDepositUndepositMoney());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketCountCenter read(JsonReader jsonReader) throws IOException {
      // Input must be a JSON object; a bare null or an array makes beginObject throw an
      // IllegalStateException.
      jsonReader.beginObject();
      // Each local starts null, so any key that is absent, null or unknown leaves its property
      // null in the result.
      String depositNum = null;
      String depositMoney = null;
      String subdepositNum = null;
      String subdepositMoney = null;
      String undepositNum = null;
      String undepositMoney = null;
      String aliPayDepositMum = null;
      String aliPayDepositMoney = null;
      String aliPayDepositSubdepositNum = null;
      String aliPayDepositSubdepositMoney = null;
      String aliPayDepositUndepositNum = null;
      String aliPayDepositUndepositMoney = null;
      // The loop ends when the object has no more names, and endObject then consumes the closing
      // brace.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is consumed here rather than passed to the String adapter, so
        // {"deposit_num":null} reads the same as a missing key. A repeated key keeps its last
        // non-null value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "deposit_num": {
            depositNum = depositNumAdapter.read(jsonReader);
            break;
          }
          case "deposit_money": {
            depositMoney = depositMoneyAdapter.read(jsonReader);
            break;
          }
          case "subdeposit_num": {
            subdepositNum = subdepositNumAdapter.read(jsonReader);
            break;
          }
          case "subdeposit_money": {
            subdepositMoney = subdepositMoneyAdapter.read(jsonReader);
            break;
          }
          case "undeposit_num": {
            undepositNum = undepositNumAdapter.read(jsonReader);
            break;
          }
          case "undeposit_money": {
            undepositMoney = undepositMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_num": {
            aliPayDepositMum = aliPayDepositMumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_money": {
            aliPayDepositMoney = aliPayDepositMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_subdeposit_num": {
            aliPayDepositSubdepositNum = aliPayDepositSubdepositNumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_subdeposit_money": {
            aliPayDepositSubdepositMoney = aliPayDepositSubdepositMoneyAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_undeposit_num": {
            aliPayDepositUndepositNum = aliPayDepositUndepositNumAdapter.read(jsonReader);
            break;
          }
          case "ali_pay_deposit_undeposit_money": {
            aliPayDepositUndepositMoney = aliPayDepositUndepositMoneyAdapter.read(jsonReader);
            break;
          }
          // A key spelled differently from every case above is silently dropped with its full
          // value, and its property stays null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order exactly, because a swap
      // between two of these Strings would still compile.
      return new AutoValue_OutTicketCountCenter(
          depositNum,
          depositMoney,
          subdepositNum,
          subdepositMoney,
          undepositNum,
          undepositMoney,
          aliPayDepositMum,
          aliPayDepositMoney,
          aliPayDepositSubdepositNum,
          aliPayDepositSubdepositMoney,
          aliPayDepositUndepositNum,
          aliPayDepositUndepositMoney);
    }
  }
}

/*
 * Reads and writes UserDataAttributesModel as a JSON object with five integer keys. It matches
 * each name to an index through options and decodes every value with one shared Int adapter.
 * fromJson clears one bit of mask0 for each key it sees. If all five were seen, it calls the
 * constructor directly; otherwise it passes the values and the mask to Kotlin's default-argument
 * constructor, so missing counts get their declared defaults. That constructor is looked up by
 * reflection once and cached in constructorRef. toJson always writes all five keys.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserDataAttributesModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserDataAttributesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_orders_groceries_all",
      "total_orders_convenience", "total_orders_beverage", "total_orders_pharmacy",
      "total_orders_pet")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalOrderGroceries")

  @Volatile
  private var constructorRef: Constructor<UserDataAttributesModel>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserDataAttributesModel").append(')') }

  public override fun fromJson(reader: JsonReader): UserDataAttributesModel {
    var totalOrderGroceries: Int? = 0
    var totalOrderConvenience: Int? = 0
    var totalOrderBeverage: Int? = 0
    var totalOrderPharmacy: Int? = 0
    var totalOrderPet: Int? = 0
    // All bits start set. Bit i stays 1 only while the property at options index i has not been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected, even though leaving the key out is allowed.
          totalOrderGroceries = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("totalOrderGroceries", "total_orders_groceries_all", reader)
          // Clears bit 0 (value 1). The following cases clear bits 1 to 4 (values 2, 4, 8, 16).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalOrderConvenience = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("totalOrderConvenience", "total_orders_convenience", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalOrderBeverage = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("totalOrderBeverage", "total_orders_beverage", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalOrderPharmacy = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("totalOrderPharmacy", "total_orders_pharmacy", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalOrderPet = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("totalOrderPet", "total_orders_pet", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when all five low bits are cleared: -1 with those bits off equals
    // 0xffffffe0. For example, if only total_orders_pet was read, only bit 4 is cleared, mask0 is
    // 0xffffffef, and the default path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every property was present in the JSON
      return UserDataAttributesModel(
          totalOrderGroceries = totalOrderGroceries!!,
          totalOrderConvenience = totalOrderConvenience!!,
          totalOrderBeverage = totalOrderBeverage!!,
          totalOrderPharmacy = totalOrderPharmacy!!,
          totalOrderPet = totalOrderPet!!
      )
    }
    // Reflection with default parameter values
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<UserDataAttributesModel>? = this.constructorRef
    if (localConstructor == null) {
      localConstructor = UserDataAttributesModel::class.java.getDeclaredConstructor(Int::class.java,
          Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Bits still set in mask0 tell this constructor which parameters to replace with their
    // defaults. The placeholder 0 in each unread local is therefore ignored, and the final null
    // fills the marker parameter.
    return localConstructor.newInstance(
        totalOrderGroceries,
        totalOrderConvenience,
        totalOrderBeverage,
        totalOrderPharmacy,
        totalOrderPet,
        mask0,
    null
    )!!
  }

  public override fun toJson(writer: JsonWriter, value_: UserDataAttributesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_orders_groceries_all")
    intAdapter.toJson(writer, value_.totalOrderGroceries)
    writer.name("total_orders_convenience")
    intAdapter.toJson(writer, value_.totalOrderConvenience)
    writer.name("total_orders_beverage")
    intAdapter.toJson(writer, value_.totalOrderBeverage)
    writer.name("total_orders_pharmacy")
    intAdapter.toJson(writer, value_.totalOrderPharmacy)
    writer.name("total_orders_pet")
    intAdapter.toJson(writer, value_.totalOrderPet)
    writer.endObject()
  }
}

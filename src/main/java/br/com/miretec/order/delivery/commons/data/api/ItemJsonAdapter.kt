/*
 * Converts Item to and from a JSON object with Moshi, handing each field's value to a per-type
 * adapter built once from the Moshi instance. Reading keeps one local per field while it walks the
 * object's names. It rejects a JSON null for a required field as soon as that field is read, and
 * reports a missing required field only after the object ends. A bit mask records whether ean and
 * logoUrl appeared: if both did, Item is built directly, otherwise a cached reflective
 * default-arguments constructor receives the mask. Writing passes all sixteen fields to the writer
 * in a fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.`internal`.Util as AdapterUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import java.lang.reflect.Constructor

public class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * Names are matched by position: the index selectName returns is the name's place in this list,
   * so the numbered branches in fromJson depend on this order, and adding or reordering a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("externalId", "uniqueId", "quantity", "name",
      "notes", "unitPrice", "unitPriceWithDiscount", "totalPrice", "totalPriceWithDiscount", "tags",
      "subItems", "weight", "deltaType", "description", "ean", "logoUrl")

  /**
   * Shared by externalId and name; fromJson treats a null result from it for either field as an
   * unexpectedNull error rather than storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  /**
   * Used for every optional text field (uniqueId, notes, deltaType, description, ean, logoUrl),
   * where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uniqueId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "unitPrice")

  /**
   * Boxed Long type, so the discounted prices can hold null, unlike longAdapter used for unitPrice
   * and totalPrice.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "unitPriceWithDiscount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  private val listOfSubItemAdapter: JsonAdapter<List<SubItem>> =
      moshi.adapter(newParameterizedType(List::class.java, SubItem::class.java), emptySet(),
      "subItems")

  private val nullableWeightResponseAdapter: JsonAdapter<WeightResponse?> =
      moshi.adapter(WeightResponse::class.java, emptySet(), "weight")

  /**
   * Holds the default-arguments constructor after the first read that needs it. Volatile, so a
   * reference stored by one thread is seen by others; concurrent first reads only repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Item>? = null

  /**
   * Capacity 26 is exactly the length of GeneratedJsonAdapter(Item).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')')
  }

  /**
   * A repeated name overwrites the earlier value, and a name not in options has its value skipped.
   * Throws if externalId, quantity, name, unitPrice, totalPrice, tags or subItems is null or
   * absent.
   */
  override fun fromJson(reader: JsonReader): Item {
    var externalId: String? = null
    var uniqueId: String? = null
    var quantity: Int? = null
    var name: String? = null
    var notes: String? = null
    var unitPrice: Long? = null
    var unitPriceWithDiscount: Long? = null
    var totalPrice: Long? = null
    var totalPriceWithDiscount: Long? = null
    var tags: List<String>? = null
    var subItems: List<SubItem>? = null
    var weight: WeightResponse? = null
    var deltaType: String? = null
    var description: String? = null
    var ean: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    // All bits start set. Bit 14 (ean) and bit 15 (logoUrl) are cleared when those names are read,
    // even with a JSON null value, so an explicit null stays distinct from an absent field.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          externalId = stringAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("externalId",
              "externalId", reader)
        }
        1 -> {
          uniqueId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("quantity", "quantity",
              reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("name", "name", reader)
        }
        4 -> {
          notes = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          unitPrice = longAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("unitPrice",
              "unitPrice", reader)
        }
        6 -> {
          unitPriceWithDiscount = nullableLongAdapter.fromJson(reader)
        }
        7 -> {
          totalPrice = longAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("totalPrice",
              "totalPrice", reader)
        }
        8 -> {
          totalPriceWithDiscount = nullableLongAdapter.fromJson(reader)
        }
        9 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("tags", "tags",
              reader)
        }
        10 -> {
          subItems = listOfSubItemAdapter.fromJson(reader) ?: throw AdapterUtils.unexpectedNull("subItems",
              "subItems", reader)
        }
        11 -> {
          weight = nullableWeightResponseAdapter.fromJson(reader)
        }
        12 -> {
          deltaType = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          ean = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before any missing-property check below runs.
    reader.endObject()
    // Both bits cleared means every parameter was supplied, so the plain constructor is used with
    // no reflection.
    if (mask0 == 0xffff3fff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Item(
        externalId = externalId ?: throw AdapterUtils.missingProperty("externalId", "externalId", reader),
        uniqueId = uniqueId,
        quantity = quantity ?: throw AdapterUtils.missingProperty("quantity", "quantity", reader),
        name = name ?: throw AdapterUtils.missingProperty("name", "name", reader),
        notes = notes,
        unitPrice = unitPrice ?: throw AdapterUtils.missingProperty("unitPrice", "unitPrice", reader),
        unitPriceWithDiscount = unitPriceWithDiscount,
        totalPrice = totalPrice ?: throw AdapterUtils.missingProperty("totalPrice", "totalPrice", reader),
        totalPriceWithDiscount = totalPriceWithDiscount,
        tags = tags ?: throw AdapterUtils.missingProperty("tags", "tags", reader),
        subItems = subItems ?: throw AdapterUtils.missingProperty("subItems", "subItems", reader),
        weight = weight,
        deltaType = deltaType,
        description = description,
        ean = ean,
        logoUrl = logoUrl
      )
    } else {
      // The lookup uses the full default-arguments signature: sixteen parameters, then an int mask
      // and the marker type. Primitive or boxed classes must match each parameter's nullability,
      // for example long for unitPrice but Long for unitPriceWithDiscount.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Item> =
          this.constructorRef ?:
              Item::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Long::class.javaPrimitiveType,
              Long::class.javaObjectType,
              Long::class.javaPrimitiveType,
              Long::class.javaObjectType,
              List::class.java,
              List::class.java,
              WeightResponse::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
              this.constructorRef = it
            }
      // Set bits in mask0 tell the constructor which parameters take their declared defaults, and
      // the trailing null fills the marker slot. Example: if only ean was read, mask0 is
      // 0xffffbfff, so bit 15 stays set; logoUrl gets its default and ean gets the read value.
      // Required fields are still checked here before construction.
      return localConstructor.newInstance(
        externalId ?: throw AdapterUtils.missingProperty("externalId", "externalId", reader),
        uniqueId,
        quantity ?: throw AdapterUtils.missingProperty("quantity", "quantity", reader),
        name ?: throw AdapterUtils.missingProperty("name", "name", reader),
        notes,
        unitPrice ?: throw AdapterUtils.missingProperty("unitPrice", "unitPrice", reader),
        unitPriceWithDiscount,
        totalPrice ?: throw AdapterUtils.missingProperty("totalPrice", "totalPrice", reader),
        totalPriceWithDiscount,
        tags ?: throw AdapterUtils.missingProperty("tags", "tags", reader),
        subItems ?: throw AdapterUtils.missingProperty("subItems", "subItems", reader),
        weight,
        deltaType,
        description,
        ean,
        logoUrl,
        mask0,
        null
      )
    }
  }

  /**
   * A null Item throws, so nullable values need the nullSafe wrapper. Null fields are still handed
   * to the writer, which writes or drops them according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("uniqueId")
    nullableStringAdapter.toJson(writer, value_.uniqueId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("unitPrice")
    longAdapter.toJson(writer, value_.unitPrice)
    writer.name("unitPriceWithDiscount")
    nullableLongAdapter.toJson(writer, value_.unitPriceWithDiscount)
    writer.name("totalPrice")
    longAdapter.toJson(writer, value_.totalPrice)
    writer.name("totalPriceWithDiscount")
    nullableLongAdapter.toJson(writer, value_.totalPriceWithDiscount)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("subItems")
    listOfSubItemAdapter.toJson(writer, value_.subItems)
    writer.name("weight")
    nullableWeightResponseAdapter.toJson(writer, value_.weight)
    writer.name("deltaType")
    nullableStringAdapter.toJson(writer, value_.deltaType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ean")
    nullableStringAdapter.toJson(writer, value_.ean)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }
}

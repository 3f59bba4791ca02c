/*
 * Reads and writes BelmeVoListItemPrice as a JSON object with Moshi. Values are collected into
 * nullable locals as their names match, in any order, and the object is built only after
 * endObject. Amounts go through BigDecimal adapters looked up from the Moshi instance, so how
 * numbers are decoded depends on the BigDecimal support that instance provides. Missing or null
 * required fields raise errors that name the offending property.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class BelmeVoListItemPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BelmeVoListItemPrice>() {
  /**
   * Branch numbers in fromJson follow this order, from type as 0 through currency as 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "unitPrice",
      "originalUnitPrice", "discountPercentage", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "unitPrice")

  /**
   * This is a nullable view of the same BigDecimal lookup, so originalUnitPrice may be null while
   * unitPrice may not.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "originalUnitPrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discountPercentage")

  override fun fromJson(reader: JsonReader): BelmeVoListItemPrice {
    var type: String? = null
    var unitPrice: BigDecimal? = null
    var originalUnitPrice: BigDecimal? = null
    var discountPercentage: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // For example, "unitPrice": null throws unexpectedNull here, whereas leaving unitPrice out
        // entirely throws missingProperty after the loop.
        1 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)
        2 -> originalUnitPrice = nullableBigDecimalAdapter.fromJson(reader)
        // discountPercentage is kept as text rather than a number, so its formatting stays exactly
        // as the JSON gives it.
        3 -> discountPercentage = nullableStringAdapter.fromJson(reader)
        4 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unrecognised keys are skipped together with their values, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BelmeVoListItemPrice(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        originalUnitPrice = originalUnitPrice,
        discountPercentage = discountPercentage,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
    )
  }

  override fun toJson(writer: JsonWriter, price: BelmeVoListItemPrice?) {
    if (price == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in options order. Null optional values follow the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, price.type)
    writer.name("unitPrice")
    bigDecimalAdapter.toJson(writer, price.unitPrice)
    writer.name("originalUnitPrice")
    nullableBigDecimalAdapter.toJson(writer, price.originalUnitPrice)
    writer.name("discountPercentage")
    nullableStringAdapter.toJson(writer, price.discountPercentage)
    writer.name("currency")
    stringAdapter.toJson(writer, price.currency)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "BelmeVoListItemPrice" + ")"
}

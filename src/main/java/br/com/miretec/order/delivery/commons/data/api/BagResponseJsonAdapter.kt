/*
 * Converts a bag JSON object to and from BagResponse through per-field Moshi adapters that the
 * constructor builds once. fromJson collects fields into locals: items, benefits and total are
 * required and non-null, and the rest are nullable. replacementOptions has a Kotlin default, so a
 * bit mask records whether it was read. If it was read, the primary constructor is called
 * directly; otherwise a constructor that applies defaults is found by reflection and cached in
 * constructorRef. toJson writes all seven fields in a fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BagResponse>() {
  @Volatile
    private var constructorRef: Constructor<BagResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "subTotal",
      "deliveryFee",
      "benefits",
      "total",
      "updated",
      "replacementOptions")

  /**
   * MutableList and List both map to java.util.List, so this requests the same kind of list type
   * that the benefits adapter uses.
   */
  private val mutableListOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Item::class.java),
      emptySet(), "items")

  private val nullableSubTotalAdapter: JsonAdapter<SubTotal?> =
      moshi.adapter(SubTotal::class.java, emptySet(), "subTotal")

  private val nullableDeliveryFeeResponseAdapter: JsonAdapter<DeliveryFeeResponse?> =
      moshi.adapter(DeliveryFeeResponse::class.java, emptySet(), "deliveryFee")

  private val listOfBenefitResponseAdapter: JsonAdapter<List<BenefitResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitResponse::class.java),
      emptySet(), "benefits")

  private val totalAdapter: JsonAdapter<Total> = moshi.adapter(Total::class.java, emptySet(),
      "total")

  /**
   * javaObjectType selects java.lang.Boolean, so the adapter can return null for the optional
   * updated flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "updated")

  private val nullableReplacementOptionsResponseAdapter: JsonAdapter<ReplacementOptionsResponse?> =
      moshi.adapter(ReplacementOptionsResponse::class.java, emptySet(), "replacementOptions")

  /**
   * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BagResponse").append(')') }

  override fun fromJson(reader: JsonReader): BagResponse {
    var items: List<Item>? = null
    var subTotal: SubTotal? = null
    var deliveryFee: DeliveryFeeResponse? = null
    var benefits: List<BenefitResponse>? = null
    var total: Total? = null
    var updated: Boolean? = null
    var replacementOptions: ReplacementOptionsResponse? = null

    // Only the defaulted replacementOptions parameter is tracked in the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = mutableListOfItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        1 -> {
          subTotal = nullableSubTotalAdapter.fromJson(reader)
        }
        2 -> {
          deliveryFee = nullableDeliveryFeeResponseAdapter.fromJson(reader)
        }
        3 -> {
          benefits = listOfBenefitResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefits", "benefits", reader)
        }
        4 -> {
          total = totalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("total", "total", reader)
        }
        5 -> {
          updated = nullableBooleanAdapter.fromJson(reader)
        }
        6 -> {
          replacementOptions = nullableReplacementOptionsResponseAdapter.fromJson(reader)
          // 0xffffffbf clears only bit 6 (value 64), which is the position of replacementOptions
          // among the constructor parameters. An explicit JSON null also clears it, and that gives
          // the same null the default would.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // If replacementOptions was read, -1 and 0xffffffbf leaves exactly 0xffffffbf, so this branch
    // runs. If it was not read, mask0 stays -1 with bit 6 still set, and the else branch lets
    // Kotlin apply the default null. The bits for parameters without defaults are also set, but
    // Kotlin reads only the bits of defaulted parameters.
    if (mask0 == 0xffffffbf.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BagResponse(
          items = items ?: throw Util.missingProperty("items", "items", reader),
          subTotal = subTotal,
          deliveryFee = deliveryFee,
          benefits = benefits ?: throw Util.missingProperty("benefits",
              "benefits", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader),
          updated = updated,
          replacementOptions = replacementOptions
      )
    } else {
      // The lookup matches Kotlin's default-arguments constructor: the seven parameter types, then
      // the Int mask, then the marker, which is passed as null below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BagResponse::class.java.getDeclaredConstructor(List::class.java, SubTotal::class.java,
              DeliveryFeeResponse::class.java, List::class.java, Total::class.java,
              Boolean::class.javaObjectType, ReplacementOptionsResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          items ?: throw Util.missingProperty("items", "items", reader),
          subTotal,
          deliveryFee,
          benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
          total ?: throw Util.missingProperty("total", "total", reader),
          updated,
          replacementOptions,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, nullable ones included, in the same order as the names that fromJson
   * reads.
   */
  override fun toJson(writer: JsonWriter, value_: BagResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    mutableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("subTotal")
    nullableSubTotalAdapter.toJson(writer, value_.subTotal)
    writer.name("deliveryFee")
    nullableDeliveryFeeResponseAdapter.toJson(writer, value_.deliveryFee)
    writer.name("benefits")
    listOfBenefitResponseAdapter.toJson(writer, value_.benefits)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("updated")
    nullableBooleanAdapter.toJson(writer, value_.updated)
    writer.name("replacementOptions")
    nullableReplacementOptionsResponseAdapter.toJson(writer, value_.replacementOptions)
    writer.endObject()
  }
}

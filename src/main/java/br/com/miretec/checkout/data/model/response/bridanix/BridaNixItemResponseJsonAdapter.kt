/*
 * Converts between JSON objects and BridaNixItemResponse using Moshi. The constructor looks up one
 * delegate adapter per value type from the Moshi instance. fromJson streams the object's keys
 * through a fixed name table into nullable locals, then builds the response once the object has
 * ended. toJson writes every property back under its key in the same fixed order. The name table,
 * the index branches in fromJson and the names written in toJson must stay in step, because a
 * key's position is what ties it to a property.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

/**
 * Moshi adapter for BridaNixItemResponse; code, needChoices and unitPrice are required, all
 * other fields may be absent or null.
 */
internal class BridaNixItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridaNixItemResponse>() {
  /**
   * Each name's position is the index that selectName returns and that the when branch in fromJson
   * acts on, so inserting or reordering a name shifts every later branch. Index 7 is the JSON key
   * "choices", which fills the complements property. Any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code",
      "description", "details", "logoUrl", "taxonomyName", "needChoices", "choices", "unitPrice", "unitMinPrice",
      "unitOriginalPrice", "order", "availability", "posCode", "openingHours", "discoveryTags", "tags", "operationModes",
      "productTags", "productInfo", "enabled")

  /**
   * This nullable String delegate is shared by id, description, details, logoUrl, taxonomyName,
   * availability and posCode.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * code gets its own delegate, typed non-null, because its result is checked for null when it is
   * read.
   */
  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val needChoicesAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "needChoices")

  private val complementsAdapter: JsonAdapter<List<BridaNixItemComplementResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BridaNixItemComplementResponse::class.java), emptySet(), "complements")

  private val unitPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")

  /**
   * This nullable BigDecimal delegate serves both unitMinPrice and unitOriginalPrice.
   */
  private val unitMinPriceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "unitMinPrice")

  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  private val openingHoursAdapter: JsonAdapter<List<OpeningHourRawResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHourRawResponse::class.java), emptySet(), "openingHours")

  /**
   * It is reused for both discoveryTags and tags, since both are lists of strings.
   */
  private val discoveryTagsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "discoveryTags")

  private val operationModesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "operationModes")

  private val productTagsAdapter: JsonAdapter<List<ProductTagsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTagsResponse::class.java), emptySet(), "productTags")

  private val productInfoAdapter: JsonAdapter<ProductInfoResponse?> = moshi.adapter(ProductInfoResponse::class.java, emptySet(),
      "productInfo")

  /**
   * The boxed Boolean type lets enabled stay null, unlike needChoices, which is looked up with the
   * primitive type.
   */
  private val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Every property starts as null, so after the loop a null required value means its key never
   * appeared. A key that appears twice overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): BridaNixItemResponse {
    reader.beginObject()
    var it: Int
    var id: String? = null
    var code: String? = null
    var description: String? = null
    var details: String? = null
    var logoUrl: String? = null
    var taxonomyName: String? = null
    var needChoices: Boolean? = null
    var complements: List<BridaNixItemComplementResponse>? = null
    var unitPrice: BigDecimal? = null
    var unitMinPrice: BigDecimal? = null
    var unitOriginalPrice: BigDecimal? = null
    var order: Int? = null
    var availability: String? = null
    var posCode: String? = null
    var openingHours: List<OpeningHourRawResponse>? = null
    var discoveryTags: List<String>? = null
    var tags: List<String>? = null
    var operationModes: List<String>? = null
    var productTags: List<ProductTagsResponse>? = null
    var productInfo: ProductInfoResponse? = null
    var enabled: Boolean? = null
    while (reader.hasNext()) {
      it = reader.selectName(options)
      when (it) {
        -1 -> {
          // selectName returned -1 because the name is not in options. skipName consumes the key
          // and skipValue consumes the whole value, nested objects and arrays included, so a field
          // such as "extra":{"a":1} is ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> {
          code = codeAdapter.fromJson(reader)
          // A required key that is present with JSON null fails at once with the JsonDataException
          // from unexpectedNull, before the remaining keys are read. For example,
          // {"code":null,...} never reaches the missing-property checks below.
          if (code == null) {
            throw unexpectedNull("code", "code", reader)
          }
        }
        2 -> description = stringAdapter.fromJson(reader)
        3 -> details = stringAdapter.fromJson(reader)
        4 -> logoUrl = stringAdapter.fromJson(reader)
        5 -> taxonomyName = stringAdapter.fromJson(reader)
        6 -> {
          needChoices = needChoicesAdapter.fromJson(reader)
          if (needChoices == null) {
            throw unexpectedNull("needChoices", "needChoices", reader)
          }
        }
        // The "choices" array is decoded into complements.
        7 -> complements = complementsAdapter.fromJson(reader)
        8 -> {
          unitPrice = unitPriceAdapter.fromJson(reader)
          if (unitPrice == null) {
            throw unexpectedNull("unitPrice", "unitPrice", reader)
          }
        }
        9 -> unitMinPrice = unitMinPriceAdapter.fromJson(reader)
        10 -> unitOriginalPrice = unitMinPriceAdapter.fromJson(reader)
        11 -> order = orderAdapter.fromJson(reader)
        12 -> availability = stringAdapter.fromJson(reader)
        13 -> posCode = stringAdapter.fromJson(reader)
        14 -> openingHours = openingHoursAdapter.fromJson(reader)
        15 -> discoveryTags = discoveryTagsAdapter.fromJson(reader)
        16 -> tags = discoveryTagsAdapter.fromJson(reader)
        17 -> operationModes = operationModesAdapter.fromJson(reader)
        18 -> productTags = productTagsAdapter.fromJson(reader)
        19 -> productInfo = productInfoAdapter.fromJson(reader)
        20 -> enabled = enabledAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required properties are checked only after the whole object has been consumed. For
    // {"code":"A1","needChoices":true} the loop ends normally, then the unitPrice check throws
    // missingProperty.
    if (code == null) {
      throw missingProperty("code", "code", reader)
    }
    if (needChoices == null) {
      throw missingProperty("needChoices", "needChoices", reader)
    }
    val needChoices_value = needChoices
    if (unitPrice == null) {
      throw missingProperty("unitPrice", "unitPrice", reader)
    }
    // At this point code, needChoices_value and unitPrice are known to be non-null. Every other
    // property passes through as read, and is null when its key was absent.
    return BridaNixItemResponse(
     id = id, code=code, description=description, details=details, logoUrl=logoUrl, taxonomyName=taxonomyName,  needChoices=needChoices_value, complements=complements, unitPrice=unitPrice, unitMinPrice=unitMinPrice,
        unitOriginalPrice=unitOriginalPrice, order=order, availability=availability, posCode=posCode, openingHours=openingHours, discoveryTags=discoveryTags,
        tags=tags, operationModes=operationModes, productTags=productTags, productInfo=productInfo, enabled=enabled)
  }

  /**
   * A null response is rejected rather than written as JSON null. All 21 keys are written in
   * options order, null properties included; a null value goes to that field's delegate, and
   * whether the key then appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, response: BridaNixItemResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("code")
    codeAdapter.toJson(writer, response.code)
    writer.name("description")
    stringAdapter.toJson(writer, response.description)
    writer.name("details")
    stringAdapter.toJson(writer, response.details)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, response.logoUrl)
    writer.name("taxonomyName")
    stringAdapter.toJson(writer, response.taxonomyName)
    writer.name("needChoices")
    needChoicesAdapter.toJson(writer, response.needChoices)
    // complements is written under "choices", the same key fromJson reads it from, so the output
    // can be read back by this adapter.
    writer.name("choices")
    complementsAdapter.toJson(writer, response.complements)
    writer.name("unitPrice")
    unitPriceAdapter.toJson(writer, response.unitPrice)
    writer.name("unitMinPrice")
    unitMinPriceAdapter.toJson(writer, response.unitMinPrice)
    writer.name("unitOriginalPrice")
    unitMinPriceAdapter.toJson(writer, response.unitOriginalPrice)
    writer.name("order")
    orderAdapter.toJson(writer, response.order)
    writer.name("availability")
    stringAdapter.toJson(writer, response.availability)
    writer.name("posCode")
    stringAdapter.toJson(writer, response.posCode)
    writer.name("openingHours")
    openingHoursAdapter.toJson(writer, response.openingHours)
    writer.name("discoveryTags")
    discoveryTagsAdapter.toJson(writer, response.discoveryTags)
    writer.name("tags")
    discoveryTagsAdapter.toJson(writer, response.tags)
    writer.name("operationModes")
    operationModesAdapter.toJson(writer, response.operationModes)
    writer.name("productTags")
    productTagsAdapter.toJson(writer, response.productTags)
    writer.name("productInfo")
    productInfoAdapter.toJson(writer, response.productInfo)
    writer.name("enabled")
    enabledAdapter.toJson(writer, response.enabled)
    writer.endObject()
  }

  /**
   * Capacity 46 matches the length of "GeneratedJsonAdapter(BridaNixItemResponse)".
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("BridaNixItemResponse").append(')')
  }
}

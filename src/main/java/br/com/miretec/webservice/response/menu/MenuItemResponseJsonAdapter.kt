/*
 * Converts `MenuItemResponse` objects to and from JSON objects with Moshi. The constructor asks
 * the given `Moshi` once for an adapter per property type, and both directions hand each value to
 * one of them. `fromJson` matches each key against `options` by position, then builds the result
 * either through the primary constructor or, when a defaulted property is absent, through the
 * reflective defaults constructor cached in `constructorRef`. `toJson` writes all 28 keys in a
 * fixed order. The JSON key "choices" is bound to the `complements` property in both directions.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("SpacingBetweenDeclarationsWithAnnotations", "DEPRECATION")
public class MenuItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemResponse>() {
  /**
   * Each name's position in this list is the index `selectName` returns in `fromJson`, so
   * reordering, adding or removing names must be matched in that `when`. For example, "choices" is
   * index 2 and fills `complements`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "choices",
      "description", "details", "logoUrl", "logosUrls", "needChoices", "unitPrice",
      "unitOriginalPrice", "unitMinPrice", "minimumPromotionalPrice", "promotionalPrice", "order",
      "availability", "enabled", "tags", "operationModes", "productTags", "productInfo",
      "scalePrices", "openingHours", "sellingOption", "ean", "quantity", "additionalInfo",
      "category", "variants")

  /**
   * Shared by every optional text property: id, description, details, logoUrl, availability, ean
   * and additionalInfo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Used only for `code`, which must not be null; a JSON null there makes `fromJson` throw
   * `unexpectedNull`.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableListOfMenuItemComplementResponseAdapter:
      JsonAdapter<List<MenuItemComplementResponse>?> =
          moshi.adapter<List<MenuItemComplementResponse>?>(Types.newParameterizedType(List::class.java,
          MenuItemComplementResponse::class.java), emptySet(), "complements")

  /**
   * Shared by `logosUrls` and `tags`.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "logosUrls")

  /**
   * Used only for `needChoices`. A JSON null is rejected in `fromJson` because the property is a
   * non-null Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "needChoices")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "unitPrice")

  /**
   * Shared by the four optional prices: unitOriginalPrice, unitMinPrice, minimumPromotionalPrice
   * and promotionalPrice.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "unitOriginalPrice")

  /**
   * `javaObjectType` asks for boxed `Integer`, so a JSON null can be read. This adapter is shared
   * by `order` and `quantity`.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Uses the same Java type as `nullableListOfStringAdapter`; only the Kotlin element type
   * differs. This lets `operationModes` hold null entries while it is being read.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "operationModes")

  private val nullableListOfProductTagsResponseAdapter:
      JsonAdapter<List<ProductTagsResponse>?> =
          moshi.adapter<List<ProductTagsResponse>?>(Types.newParameterizedType(List::class.java,
          ProductTagsResponse::class.java), emptySet(), "productTags")

  private val nullableProductInfoResponseAdapter: JsonAdapter<ProductInfoResponse?> =
      moshi.adapter<ProductInfoResponse?>(ProductInfoResponse::class.java, emptySet(), "productInfo")

  private val nullableListOfScalePricesResponseAdapter:
      JsonAdapter<List<ScalePricesResponse>?> =
          moshi.adapter<List<ScalePricesResponse>?>(Types.newParameterizedType(List::class.java,
          ScalePricesResponse::class.java), emptySet(), "scalePrices")

  private val nullableListOfOpeningHourRawResponseAdapter:
      JsonAdapter<List<OpeningHourRawResponse>?> =
          moshi.adapter<List<OpeningHourRawResponse>?>(Types.newParameterizedType(List::class.java,
          OpeningHourRawResponse::class.java), emptySet(), "openingHours")

  private val nullableSellingOptionsResponseAdapter: JsonAdapter<SellingOptionsResponse?> =
      moshi.adapter<SellingOptionsResponse?>(SellingOptionsResponse::class.java, emptySet(),
      "sellingOption")

  private val nullableMenuItemCategoryResponseAdapter: JsonAdapter<MenuItemCategoryResponse?> =
      moshi.adapter<MenuItemCategoryResponse?>(MenuItemCategoryResponse::class.java, emptySet(),
      "category")

  private val nullableListOfVariantSectionResponseAdapter:
      JsonAdapter<List<VariantSectionResponse>?> =
          moshi.adapter<List<VariantSectionResponse>?>(Types.newParameterizedType(List::class.java,
          VariantSectionResponse::class.java), emptySet(), "variants")

  @Volatile
  private var constructorRef: Constructor<MenuItemResponse>? = null

  /**
   * The capacity 38 is the exact length of "GeneratedJsonAdapter(MenuItemResponse)": 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MenuItemResponse").append(')')
  }

  /**
   * Every property starts as null, so after the loop null means either absent or an explicit JSON
   * null. The two cases differ only for the required fields and for the bits tracked in `mask`.
   */
  override fun fromJson(reader: JsonReader): MenuItemResponse {
    var id: String? = null
    var code: String? = null
    var complements: List<MenuItemComplementResponse>? = null
    var description: String? = null
    var details: String? = null
    var logoUrl: String? = null
    var logosUrls: List<String>? = null
    var needChoices: Boolean? = null
    var unitPrice: BigDecimal? = null
    var unitOriginalPrice: BigDecimal? = null
    var unitMinPrice: BigDecimal? = null
    var minimumPromotionalPrice: BigDecimal? = null
    var promotionalPrice: BigDecimal? = null
    var order: Int? = null
    var availability: String? = null
    var enabled: Boolean? = null
    var tags: List<String>? = null
    var operationModes: List<String?>? = null
    var productTags: List<ProductTagsResponse>? = null
    var productInfo: ProductInfoResponse? = null
    var scalePrices: List<ScalePricesResponse>? = null
    var openingHours: List<OpeningHourRawResponse>? = null
    var sellingOption: SellingOptionsResponse? = null
    var ean: String? = null
    var quantity: Int? = null
    var additionalInfo: String? = null
    var category: MenuItemCategoryResponse? = null
    var variants: List<VariantSectionResponse>? = null
    // A set bit means "use the Kotlin default for this parameter". Only bit 6 (`logosUrls`) and
    // bit 27 (`variants`) are ever cleared, so those are the only parameters treated as having
    // defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of the key in `options`, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // This catches only an explicit JSON null. A missing "code" key leaves `code` null, which
        // is reported later by `missingProperty`.
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        2 -> complements = nullableListOfMenuItemComplementResponseAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> details = nullableStringAdapter.fromJson(reader)
        5 -> logoUrl = nullableStringAdapter.fromJson(reader)
        6 -> {
          logosUrls = nullableListOfStringAdapter.fromJson(reader)
          // Clears bit 6 (0x40) even when the JSON value is null, so an explicit null overrides
          // the default instead of falling back to it.
          mask = mask and 0xffffffbf.toInt()
        }
        // `needChoices` and `unitPrice` follow the same rule as `code`: an explicit null throws
        // here, and an absent key throws after the loop.
        7 -> needChoices = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("needChoices", "needChoices", reader)

        8 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unitPrice", "unitPrice", reader)

        9 -> unitOriginalPrice = nullableBigDecimalAdapter.fromJson(reader)
        10 -> unitMinPrice = nullableBigDecimalAdapter.fromJson(reader)
        11 -> minimumPromotionalPrice = nullableBigDecimalAdapter.fromJson(reader)
        12 -> promotionalPrice = nullableBigDecimalAdapter.fromJson(reader)
        13 -> order = nullableIntAdapter.fromJson(reader)
        14 -> availability = nullableStringAdapter.fromJson(reader)
        15 -> enabled = nullableBooleanAdapter.fromJson(reader)
        16 -> tags = nullableListOfStringAdapter.fromJson(reader)
        17 -> operationModes = nullableListOfNullableStringAdapter.fromJson(reader)
        18 -> productTags = nullableListOfProductTagsResponseAdapter.fromJson(reader)
        19 -> productInfo = nullableProductInfoResponseAdapter.fromJson(reader)
        20 -> scalePrices = nullableListOfScalePricesResponseAdapter.fromJson(reader)
        21 -> openingHours = nullableListOfOpeningHourRawResponseAdapter.fromJson(reader)
        22 -> sellingOption = nullableSellingOptionsResponseAdapter.fromJson(reader)
        23 -> ean = nullableStringAdapter.fromJson(reader)
        24 -> quantity = nullableIntAdapter.fromJson(reader)
        25 -> additionalInfo = nullableStringAdapter.fromJson(reader)
        26 -> category = nullableMenuItemCategoryResponseAdapter.fromJson(reader)
        27 -> {
          variants = nullableListOfVariantSectionResponseAdapter.fromJson(reader)
          // Clears bit 27 (0x08000000). As with `logosUrls`, any present value, including null,
          // counts as supplied.
          mask = mask and 0xf7ffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both consumed, so the next `hasNext` starts at the
          // following key; the unknown key is otherwise ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant 0xf7ffffbf is -1 with bits 6 and 27 cleared, so it matches only when both
    // "logosUrls" and "variants" were present. If only "logosUrls" appears, `mask` stays
    // 0xffffffbf and control falls through to the reflective path.
    if (mask == 0xf7ffffbf.toInt()) {
      // All parameters, call the constructor directly.
      return MenuItemResponse(
          id = id,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          complements = complements,
          description = description,
          details = details,
          logoUrl = logoUrl,
          logosUrls = logosUrls,
          needChoices = needChoices ?: throw Util.missingProperty("needChoices", "needChoices",
              reader),
          unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
          unitOriginalPrice = unitOriginalPrice,
          unitMinPrice = unitMinPrice,
          minimumPromotionalPrice = minimumPromotionalPrice,
          promotionalPrice = promotionalPrice,
          order = order,
          availability = availability,
          enabled = enabled,
          tags = tags,
          operationModes = @Suppress("UNCHECKED_CAST") (operationModes as List<String>?),
          productTags = productTags,
          productInfo = productInfo,
          scalePrices = scalePrices,
          openingHours = openingHours,
          sellingOption = sellingOption,
          ean = ean,
          quantity = quantity,
          additionalInfo = additionalInfo,
          category = category,
          variants = variants
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<MenuItemResponse> = this.constructorRef ?:
        MenuItemResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, List::class.java,
        List::class.java, List::class.java, ProductInfoResponse::class.java, List::class.java,
        List::class.java, SellingOptionsResponse::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, MenuItemCategoryResponse::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The defaults constructor takes the 28 property values, then `mask`, then a marker argument
    // passed as null. For each set bit, the constructor ignores the value passed in that slot and
    // uses the declared default. Required properties are still checked here, because an absent key
    // makes `missingProperty` throw before the constructor runs.
    return localConstructor.newInstance(
        id,
        code ?: throw Util.missingProperty("code", "code", reader),
        complements,
        description,
        details,
        logoUrl,
        logosUrls,
        needChoices ?: throw Util.missingProperty("needChoices", "needChoices", reader),
        unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        unitOriginalPrice,
        unitMinPrice,
        minimumPromotionalPrice,
        promotionalPrice,
        order,
        availability,
        enabled,
        tags,
        operationModes,
        productTags,
        productInfo,
        scalePrices,
        openingHours,
        sellingOption,
        ean,
        quantity,
        additionalInfo,
        category,
        variants,
        mask,
        null
    )
  }

  /**
   * Writes the properties in the same order as `options`, using the same adapter for each property
   * that `fromJson` uses.
   */
  override fun toJson(writer: JsonWriter, value_: MenuItemResponse?): Unit {
    if (value_ == null) {
      // A null root value is refused here. Callers wanting null support wrap this adapter with
      // `nullSafe()`.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to their nullable adapters. Whether such a key is then written or
    // skipped depends on the writer's `serializeNulls` setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    // The `complements` property is written under "choices", the same key `fromJson` reads it
    // from, so output can be read back.
    writer.name("choices")
    nullableListOfMenuItemComplementResponseAdapter.toJson(writer, value_.complements)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("logosUrls")
    nullableListOfStringAdapter.toJson(writer, value_.logosUrls)
    writer.name("needChoices")
    booleanAdapter.toJson(writer, value_.needChoices)
    writer.name("unitPrice")
    bigDecimalAdapter.toJson(writer, value_.unitPrice)
    writer.name("unitOriginalPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.unitOriginalPrice)
    writer.name("unitMinPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.unitMinPrice)
    writer.name("minimumPromotionalPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.minimumPromotionalPrice)
    writer.name("promotionalPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.promotionalPrice)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("availability")
    nullableStringAdapter.toJson(writer, value_.availability)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("operationModes")
    nullableListOfNullableStringAdapter.toJson(writer, value_.operationModes)
    writer.name("productTags")
    nullableListOfProductTagsResponseAdapter.toJson(writer, value_.productTags)
    writer.name("productInfo")
    nullableProductInfoResponseAdapter.toJson(writer, value_.productInfo)
    writer.name("scalePrices")
    nullableListOfScalePricesResponseAdapter.toJson(writer, value_.scalePrices)
    writer.name("openingHours")
    nullableListOfOpeningHourRawResponseAdapter.toJson(writer, value_.openingHours)
    writer.name("sellingOption")
    nullableSellingOptionsResponseAdapter.toJson(writer, value_.sellingOption)
    writer.name("ean")
    nullableStringAdapter.toJson(writer, value_.ean)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("additionalInfo")
    nullableStringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("category")
    nullableMenuItemCategoryResponseAdapter.toJson(writer, value_.category)
    writer.name("variants")
    nullableListOfVariantSectionResponseAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }
}

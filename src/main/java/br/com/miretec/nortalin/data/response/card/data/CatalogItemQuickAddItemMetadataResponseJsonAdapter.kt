/*
 * Converts between JSON objects and CatalogItemQuickAddItemMetadataResponse values with Moshi's
 * streaming reader and writer. The constructor asks the Moshi instance once for one delegate
 * adapter per distinct property type, and both directions reuse those delegates. fromJson gathers
 * each recognized key into a local variable and builds the response only after the object closes.
 * toJson writes every property name followed by its delegate's output in a fixed order. When
 * reading, id, code, description, needChoices and unitPrice must be present and non-null; every
 * other property may be absent or null, and a repeated key keeps the last value read.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Holds no per-call state: all delegates are created in the constructor, and fromJson and toJson
 * keep their working values in locals.
 */
class CatalogItemQuickAddItemMetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemQuickAddItemMetadataResponse>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here fixes the
     * branch numbers in fromJson: "id" is 0, "features" is 26, and an unrecognized key gives -1. A
     * new property must be appended here and given a branch with the matching number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "code", "description", "details", "logoUrl", "choices", "needChoices", "unitPrice", "unitMinPrice",
        "unitOriginalPrice", "availability", "productTags", "productInfo", "taxonomyName", "parentTaxonomyName",
        "taxonomyType", "order", "sellingOption", "additionalInfo", "ean", "posCode", "scalePrices",
        "discoveryTags", "tags", "enabled", "categoryName", "features")

    /**
     * Shared by the required string properties id, code and description; the last argument is only
     * the property name Moshi uses when reporting a failed adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by every optional string property; the "details" name here appears only in lookup
     * error messages and does not limit which keys use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "details")

    /**
     * Reads choices as a List<CatalogItemQuickAddChoicesResponse>; fromJson stores its result
     * without a null check, so a null or absent "choices" leaves the property null.
     */
    private val choicesListAdapter: JsonAdapter<List<CatalogItemQuickAddChoicesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CatalogItemQuickAddChoicesResponse::class.java), emptySet(), "choices")

    /**
     * Boolean::class.java is the primitive boolean class, used for the required needChoices;
     * enabled uses the boxed Boolean through nullableBooleanAdapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "needChoices")

    private val unitPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "unitPrice")

    /**
     * Shared by unitMinPrice and unitOriginalPrice, neither of which is null-checked when read,
     * unlike unitPrice above.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "unitMinPrice")

    private val productTagsListAdapter: JsonAdapter<List<CatalogItemQuickAddProductTagsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CatalogItemQuickAddProductTagsResponse::class.java), emptySet(), "productTags")

    private val productInfoAdapter: JsonAdapter<CatalogItemQuickAddProductInfoResponse> =
        moshi.adapter(CatalogItemQuickAddProductInfoResponse::class.java, emptySet(), "productInfo")

    /**
     * Int::class.javaObjectType requests java.lang.Integer rather than the primitive int, matching
     * the nullable order property.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "order")

    private val sellingOptionAdapter: JsonAdapter<CatalogItemQuickAddSellingOptionResponse> =
        moshi.adapter(CatalogItemQuickAddSellingOptionResponse::class.java, emptySet(), "sellingOption")

    private val scalePricesListAdapter: JsonAdapter<List<CatalogItemQuickAddScalePricesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CatalogItemQuickAddScalePricesResponse::class.java), emptySet(), "scalePrices")

    /**
     * One instance serves discoveryTags, tags and features; each is left null when its key is
     * absent.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "discoveryTags")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    /**
     * Keeps one nullable local per property until the whole object is read, because keys can
     * arrive in any order. Example: {"code":"A","id":"7","x":1} fills code through branch 1 and id
     * through branch 0, skips x, then throws missingProperty for description after endObject
     * because that key never appeared.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddItemMetadataResponse {
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var details: String? = null
        var logoUrl: String? = null
        var choices: List<CatalogItemQuickAddChoicesResponse>? = null
        var needChoices: Boolean? = null
        var unitPrice: BigDecimal? = null
        var unitMinPrice: BigDecimal? = null
        var unitOriginalPrice: BigDecimal? = null
        var availability: String? = null
        var productTags: List<CatalogItemQuickAddProductTagsResponse>? = null
        var productInfo: CatalogItemQuickAddProductInfoResponse? = null
        var taxonomyName: String? = null
        var parentTaxonomyName: String? = null
        var taxonomyType: String? = null
        var order: Int? = null
        var sellingOption: CatalogItemQuickAddSellingOptionResponse? = null
        var additionalInfo: String? = null
        var ean: String? = null
        var posCode: String? = null
        var scalePrices: List<CatalogItemQuickAddScalePricesResponse>? = null
        var discoveryTags: List<String>? = null
        var tags: List<String>? = null
        var enabled: Boolean? = null
        var categoryName: String? = null
        var features: List<String>? = null

        // beginObject fails when the next token is not the start of an object, so an array or
        // scalar is rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognized key is dropped together with its whole value, including any
                    // nested object or array, so extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here through unexpectedNull, while a key
                // that never appears is caught after the loop by missingProperty; both errors name
                // the property and the reader's path.
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> code = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("code", "code", reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description",
                        "description", reader)
                // Optional properties take whatever the delegate returns, so an explicit null and
                // an absent key both end up as null.
                3 -> details = this.nullableStringAdapter.fromJson(reader)
                4 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> choices = this.choicesListAdapter.fromJson(reader)
                // The required Boolean and BigDecimal properties get the same null check as the
                // required strings.
                6 -> needChoices = this.booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("needChoices",
                        "needChoices", reader)
                7 -> unitPrice = this.unitPriceAdapter.fromJson(reader)
                    ?: throw unexpectedNull("unitPrice", "unitPrice",
                        reader)
                8 -> unitMinPrice = this.nullableBigDecimalAdapter.fromJson(reader)
                9 -> unitOriginalPrice = this.nullableBigDecimalAdapter.fromJson(reader)
                10 -> availability = this.nullableStringAdapter.fromJson(reader)
                11 -> productTags = this.productTagsListAdapter.fromJson(reader)
                // Nested objects such as productInfo and sellingOption are read by adapters
                // obtained from Moshi for their own types, and their results are stored here
                // without a null check.
                12 -> productInfo = this.productInfoAdapter.fromJson(reader)
                13 -> taxonomyName = this.nullableStringAdapter.fromJson(reader)
                14 -> parentTaxonomyName = this.nullableStringAdapter.fromJson(reader)
                15 -> taxonomyType = this.nullableStringAdapter.fromJson(reader)
                16 -> order = this.nullableIntegerAdapter.fromJson(reader)
                17 -> sellingOption = this.sellingOptionAdapter.fromJson(reader)
                18 -> additionalInfo = this.nullableStringAdapter.fromJson(reader)
                19 -> ean = this.nullableStringAdapter.fromJson(reader)
                20 -> posCode = this.nullableStringAdapter.fromJson(reader)
                21 -> scalePrices = this.scalePricesListAdapter.fromJson(reader)
                22 -> discoveryTags = this.stringListAdapter.fromJson(reader)
                23 -> tags = this.stringListAdapter.fromJson(reader)
                24 -> enabled = this.nullableBooleanAdapter.fromJson(reader)
                25 -> categoryName = this.nullableStringAdapter.fromJson(reader)
                26 -> features = this.stringListAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; the required-property checks below run only after the whole
        // object has been read.
        reader.endObject()
        // Named arguments are evaluated in source order, so when several required values are
        // missing the error names the first absent one among id, code, description, needChoices
        // and unitPrice.
        return CatalogItemQuickAddItemMetadataResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            description = description ?: throw missingProperty("description",
                "description", reader),
            details = details,
            logoUrl = logoUrl,
            choices = choices,
            needChoices = needChoices ?: throw missingProperty("needChoices",
                "needChoices", reader),
            unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice",
                reader),
            unitMinPrice = unitMinPrice,
            unitOriginalPrice = unitOriginalPrice,
            availability = availability,
            productTags = productTags,
            productInfo = productInfo,
            taxonomyName = taxonomyName,
            parentTaxonomyName = parentTaxonomyName,
            taxonomyType = taxonomyType,
            order = order,
            sellingOption = sellingOption,
            additionalInfo = additionalInfo,
            ean = ean,
            posCode = posCode,
            scalePrices = scalePrices,
            discoveryTags = discoveryTags,
            tags = tags,
            enabled = enabled,
            categoryName = categoryName,
            features = features
        )
    }

    /**
     * Writes each name and then its value in the same order as the options list; every property is
     * written, and what a null value produces depends on the writer and the delegate.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemQuickAddItemMetadataResponse?) {
        // A null response is rejected instead of being written as JSON null; a caller that needs
        // null output must wrap this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, response.id)
        writer.name("code")
        this.stringAdapter.toJson(writer, response.code)
        writer.name("description")
        this.stringAdapter.toJson(writer, response.description)
        writer.name("details")
        this.nullableStringAdapter.toJson(writer, response.details)
        writer.name("logoUrl")
        this.nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.name("choices")
        this.choicesListAdapter.toJson(writer, response.choices)
        writer.name("needChoices")
        this.booleanAdapter.toJson(writer, response.needChoices)
        writer.name("unitPrice")
        this.unitPriceAdapter.toJson(writer, response.unitPrice)
        writer.name("unitMinPrice")
        this.nullableBigDecimalAdapter.toJson(writer, response.unitMinPrice)
        writer.name("unitOriginalPrice")
        this.nullableBigDecimalAdapter.toJson(writer, response.unitOriginalPrice)
        writer.name("availability")
        this.nullableStringAdapter.toJson(writer, response.availability)
        writer.name("productTags")
        this.productTagsListAdapter.toJson(writer, response.productTags)
        writer.name("productInfo")
        this.productInfoAdapter.toJson(writer, response.productInfo)
        writer.name("taxonomyName")
        this.nullableStringAdapter.toJson(writer, response.taxonomyName)
        writer.name("parentTaxonomyName")
        this.nullableStringAdapter.toJson(writer, response.parentTaxonomyName)
        writer.name("taxonomyType")
        this.nullableStringAdapter.toJson(writer, response.taxonomyType)
        writer.name("order")
        this.nullableIntegerAdapter.toJson(writer, response.order)
        writer.name("sellingOption")
        this.sellingOptionAdapter.toJson(writer, response.sellingOption)
        writer.name("additionalInfo")
        this.nullableStringAdapter.toJson(writer, response.additionalInfo)
        writer.name("ean")
        this.nullableStringAdapter.toJson(writer, response.ean)
        writer.name("posCode")
        this.nullableStringAdapter.toJson(writer, response.posCode)
        writer.name("scalePrices")
        this.scalePricesListAdapter.toJson(writer, response.scalePrices)
        writer.name("discoveryTags")
        this.stringListAdapter.toJson(writer, response.discoveryTags)
        writer.name("tags")
        this.stringListAdapter.toJson(writer, response.tags)
        writer.name("enabled")
        this.nullableBooleanAdapter.toJson(writer, response.enabled)
        writer.name("categoryName")
        this.nullableStringAdapter.toJson(writer, response.categoryName)
        writer.name("features")
        this.stringListAdapter.toJson(writer, response.features)
        writer.endObject()
    }

    /**
     * Capacity 61 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 39
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(61)
        .append("GeneratedJsonAdapter(")
        .append("CatalogItemQuickAddItemMetadataResponse")
        .append(')')
        .toString()
}

/*
 * Converts between JSON objects and DishItemResponse with Moshi. The constructor resolves one
 * delegate adapter per distinct property type. fromJson walks the object's names through the
 * options table, keeping values in locals and keeping a bitmask of which optional properties were
 * seen. After the object closes, it checks the required properties and builds the value one of two
 * ways: a direct constructor call when every tracked optional property was read, otherwise
 * Kotlin's default-argument constructor, found by reflection and cached. toJson writes all
 * eighteen names in a fixed order through the same delegates.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import br.com.miretec.webservice.response.restaurant.MainCategoryResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * All parsing state lives in fromJson locals, and the only mutable field is the cached
 * constructor, so one instance serves repeated reads and writes.
 */
@OptIn(ExperimentalStdlibApi::class)
public class DishItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DishItemResponse>() {
    /**
     * selectName returns a name's index in this list, or -1 for an unknown name, and the when
     * branches in fromJson are keyed by those indices, so any reordering here must be mirrored
     * there; the order here also equals the constructor's parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "code", "description", "id"
            , "merchant", "name", "price", "minimumPrice", "originalPrice", "promotionalPrice", "minimumPromotionalPrice",
            "resources", "tags", "availableForScheduling", "sellingOption", "ean", "scalePrices", "itemProductTags")

    /**
     * Delegates are resolved once, here, so a type Moshi cannot adapt fails when this adapter is
     * constructed rather than on the first parse.
     */
    private val nullableMainCategoryResponseAdapter: JsonAdapter<MainCategoryResponse?> =
        moshi.adapter(MainCategoryResponse::class.java, emptySet(), "category")

    /**
     * Shared by code, id and name, just as nullableStringAdapter serves both description and ean.
     */
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val merchantsResponseAdapter : JsonAdapter<MerchantsResponse> = moshi.adapter(MerchantsResponse::class.java, emptySet(), "merchant")

    private val doubleAdapter : JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "price")

    private val nullableDoubleAdapter : JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "minimumPrice")

    /**
     * Types.newParameterizedType builds the List<ResourcesResponse> type at runtime, so Moshi
     * returns a list adapter that uses ResourcesResponse's own adapter for each element.
     */
    private val nullableListOfResourcesResponseAdapter : JsonAdapter<List<ResourcesResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ResourcesResponse::class.java), emptySet(), "resources")

    private val nullableListOfStringAdapter : JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "tags")

    private val nullableBooleanAdapter : JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "availableForScheduling")

    private val nullableSellingOptionsResponseAdapter : JsonAdapter<SellingOptionsResponse?> =
        moshi.adapter(SellingOptionsResponse::class.java, emptySet(), "sellingOption")

    private val nullableListOfScalePricesResponseAdapter :  JsonAdapter<List<ScalePricesResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScalePricesResponse::class.java),
            emptySet(), "scalePrices")

    private val nullableListOfProductTagsResponseAdapter :  JsonAdapter<List<ProductTagsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductTagsResponse::class.java),
            emptySet(), "itemProductTags")

    @Volatile
    private var constructorRef : Constructor<DishItemResponse>? = null

    /**
     * Capacity 38 is exactly the result length: 21 for the prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DishItemResponse").append(')')
    }

    /**
     * Unknown names are skipped, and a repeated name keeps its last value. A required property
     * that is null or absent raises a Moshi data error naming the property and the reader path.
     */
    override fun fromJson(reader: JsonReader) : DishItemResponse {
        reader.beginObject()
        // Starts with all 32 bits set, and reading an optional property clears the bit at its
        // constructor parameter position, so a bit still set later tells the default constructor
        // to use that parameter's default; bits 1 and 3-6 (required) and bit 17 (itemProductTags)
        // are never cleared.
        var mask0 = -1
        var category: MainCategoryResponse? = null
        var code: String? = null
        var description: String? = null
        var id: String? = null
        var merchant: MerchantsResponse? = null
        var name: String? = null
        var price: Double? = null
        var minimumPrice: Double? = null
        var originalPrice: Double? = null
        var promotionalPrice: Double? = null
        var minimumPromotionalPrice: Double? = null
        var resources: List<ResourcesResponse>? = null
        var tags: List<String>? = null
        var availableForScheduling: Boolean? = null
        var sellingOption: SellingOptionsResponse? = null
        var ean: String? = null
        var scalePrices: List<ScalePricesResponse>? = null
        var itemProductTags: List<ProductTagsResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be consumed before its value can be skipped, and skipValue
                    // discards a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; only an absent name keeps the default.
                    category = nullableMainCategoryResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null fails here at once via unexpectedNull, whereas an absent name is
                // caught only after the whole object, via missingProperty.
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> merchant = merchantsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchant", "merchant", reader)
                5 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                7 -> {
                    minimumPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    originalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    promotionalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    minimumPromotionalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    resources = nullableListOfResourcesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    availableForScheduling = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    sellingOption = nullableSellingOptionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    ean = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    scalePrices = nullableListOfScalePricesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                // Leaves the mask alone, so whatever was read, or null when the name is absent, is
                // passed as is on both construction paths.
                17 -> itemProductTags = nullableListOfProductTagsResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every optional property was read: the primary constructor can be used directly
        if (mask0 == 0xfffe007a.toInt()) {
            // The required checks run in argument order, so when several are missing the error
            // names the first of code, id, merchant, name and price.
            return DishItemResponse(
                category = category,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                minimumPrice = minimumPrice,
                originalPrice = originalPrice,
                promotionalPrice = promotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                resources = resources,
                tags = tags,
                availableForScheduling = availableForScheduling,
                sellingOption = sellingOption,
                ean = ean,
                scalePrices = scalePrices,
                itemProductTags = itemProductTags
            )
        } else {
            // Finds Kotlin's synthetic constructor, which takes the eighteen properties plus an
            // Int default mask and a DefaultConstructorMarker. Lists are declared as
            // java.util.List (MutableList::class.java) and price as primitive double. This list
            // must match that constructor or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: DishItemResponse::class.java.getDeclaredConstructor(
                MainCategoryResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MerchantsResponse::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                MutableList::class.java,
                MutableList::class.java,
                Boolean::class.javaObjectType,
                SellingOptionsResponse::class.java,
                String::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // mask0 is the default mask and the trailing null is the marker; for each set bit the
            // constructor ignores the value passed (null) and evaluates that parameter's default.
            return localConstructor.newInstance(
                category,
                code ?: throw Util.missingProperty("code", "code", reader),
                description,
                id ?: throw Util.missingProperty("id", "id", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                minimumPrice,
                originalPrice,
                promotionalPrice,
                minimumPromotionalPrice,
                resources,
                tags,
                availableForScheduling,
                sellingOption,
                ean,
                scalePrices,
                itemProductTags,
                mask0,
                null
            )
        }
    }

    /**
     * Every name is written even when its value is null, and the writer's serializeNulls setting
     * decides whether such a null is emitted or its name dropped. A null response throws instead
     * of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, response: DishItemResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableMainCategoryResponseAdapter.toJson(writer, response.category)
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("merchant")
        merchantsResponseAdapter.toJson(writer, response.merchant)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("price")
        doubleAdapter.toJson(writer, response.price)
        writer.name("minimumPrice")
        nullableDoubleAdapter.toJson(writer, response.minimumPrice)
        writer.name("originalPrice")
        nullableDoubleAdapter.toJson(writer, response.originalPrice)
        writer.name("promotionalPrice")
        nullableDoubleAdapter.toJson(writer, response.promotionalPrice)
        writer.name("minimumPromotionalPrice")
        nullableDoubleAdapter.toJson(writer, response.minimumPromotionalPrice)
        writer.name("resources")
        nullableListOfResourcesResponseAdapter.toJson(writer, response.resources)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, response.tags)
        writer.name("availableForScheduling")
        nullableBooleanAdapter.toJson(writer, response.availableForScheduling)
        writer.name("sellingOption")
        nullableSellingOptionsResponseAdapter.toJson(writer, response.sellingOption)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, response.ean)
        writer.name("scalePrices")
        nullableListOfScalePricesResponseAdapter.toJson(writer, response.scalePrices)
        writer.name("itemProductTags")
        nullableListOfProductTagsResponseAdapter.toJson(writer, response.itemProductTags)
        writer.endObject()
    }
}

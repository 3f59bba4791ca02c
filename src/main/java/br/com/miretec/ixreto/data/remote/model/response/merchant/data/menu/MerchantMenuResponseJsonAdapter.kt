/*
 * Converts between JSON objects and MerchantMenuResponse using Moshi. Nested values go to adapters
 * that are obtained once from the Moshi instance at construction, and one adapter is reused for
 * every field that has the same type. Reading accepts the object's names in any order. It matches
 * each name against a fixed option table, stores the value in a local, and builds the response
 * once the object ends. Writing emits all eighteen names in a fixed order. Only id is required;
 * every other field may be absent or null.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ContextResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.DeliveryFeeResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.MainCategoryResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ResourcesResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class MerchantMenuResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantMenuResponse>() {
    /**
     * The position of each name in this table is the number selectName returns for it, so the when
     * branches in fromJson depend on this exact order. Inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userRating",
            "resources", "mainCategory", "distance", "priceRange", "tags", "minimumOrderValue",
            "availableForScheduling", "available", "features", "contextSetup", "deliveryMethods",
            "isFavorite", "slug", "deliveryTime", "deliveryFee")

    /**
     * Typed as non-null String, because id is the only field whose null or missing value makes
     * fromJson fail. The last argument to each of these lookups is a field name that Moshi can
     * report if no adapter is found.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This String? adapter is shared with priceRange and slug.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Reads a boxed Double so that a JSON null stays null; fromJson and toJson also use it for
     * distance.
     */
    private val userRatingAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "userRating")

    private val resourcesAdapter: JsonAdapter<List<ResourcesResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ResourcesResponse::class.java),
            emptySet(), "resources")

    private val mainCategoryAdapter: JsonAdapter<MainCategoryResponse?> = moshi.adapter(MainCategoryResponse::class.java,
            emptySet(), "mainCategory")

    /**
     * Also serves features, which has the same List<String> shape.
     */
    private val tagsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    private val minimumOrderValueAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "minimumOrderValue")

    /**
     * One Boolean? adapter serves availableForScheduling, available and isFavorite.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "availableForScheduling")

    private val contextSetupAdapter: JsonAdapter<ContextResponse?> = moshi.adapter(ContextResponse::class.java,
            emptySet(), "contextSetup")

    private val deliveryMethodsAdapter: JsonAdapter<List<DeliveryMethodResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryMethodResponse::class.java),
            emptySet(), "deliveryMethods")

    /**
     * Uses the boxed Int type so that a null deliveryTime stays null.
     */
    private val deliveryTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "deliveryTime")

    private val deliveryFeeAdapter: JsonAdapter<DeliveryFeeResponse?> = moshi.adapter(DeliveryFeeResponse::class.java,
            emptySet(), "deliveryFee")

    /**
     * Every local starts null, so a name that never appears leaves its field null. If a name
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuResponse {
        var id: String? = null
        var name: String? = null
        var userRating: Double? = null
        var resources: List<ResourcesResponse>? = null
        var mainCategory: MainCategoryResponse? = null
        var distance: Double? = null
        var priceRange: String? = null
        var tags: List<String>? = null
        var minimumOrderValue: BigDecimal? = null
        var availableForScheduling: Boolean? = null
        var available: Boolean? = null
        var features: List<String>? = null
        var contextSetup: ContextResponse? = null
        var deliveryMethods: List<DeliveryMethodResponse>? = null
        var isFavorite: Boolean? = null
        var slug: String? = null
        var deliveryTime: Int? = null
        var deliveryFee: DeliveryFeeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id is rejected here, with the name in the error, before the rest
                // of the object is read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = nameAdapter.fromJson(reader)
                2 -> userRating = userRatingAdapter.fromJson(reader)
                3 -> resources = resourcesAdapter.fromJson(reader)
                4 -> mainCategory = mainCategoryAdapter.fromJson(reader)
                5 -> distance = userRatingAdapter.fromJson(reader)
                6 -> priceRange = nameAdapter.fromJson(reader)
                7 -> tags = tagsAdapter.fromJson(reader)
                8 -> minimumOrderValue = minimumOrderValueAdapter.fromJson(
                        reader)
                9 -> availableForScheduling = booleanAdapter.fromJson(
                        reader)
                10 -> available = booleanAdapter.fromJson(reader)
                11 -> features = tagsAdapter.fromJson(reader)
                12 -> contextSetup = contextSetupAdapter.fromJson(reader)
                13 -> deliveryMethods = deliveryMethodsAdapter.fromJson(
                        reader)
                14 -> isFavorite = booleanAdapter.fromJson(reader)
                15 -> slug = nameAdapter.fromJson(reader)
                16 -> deliveryTime = deliveryTimeAdapter.fromJson(reader)
                17 -> deliveryFee = deliveryFeeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1. The name is skipped, then its whole value, nested
                    // objects included, so the reader is positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id is detected only here, after endObject. For example, {"name":"A"} reads
        // fully and then throws missingProperty for id.
        return MerchantMenuResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                userRating = userRating,
                resources = resources,
                mainCategory = mainCategory,
                distance = distance,
                priceRange = priceRange,
                tags = tags,
                minimumOrderValue = minimumOrderValue,
                availableForScheduling = availableForScheduling,
                available = available,
                features = features,
                contextSetup = contextSetup,
                deliveryMethods = deliveryMethods,
                isFavorite = isFavorite,
                slug = slug,
                deliveryTime = deliveryTime,
                deliveryFee = deliveryFee
        )
    }

    /**
     * Writes every field in the order below, null ones included. Whether null values actually
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MerchantMenuResponse?) {
        // A null root value is refused; wrapping this adapter with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("userRating")
        userRatingAdapter.toJson(writer, value.userRating)
        writer.name("resources")
        resourcesAdapter.toJson(writer, value.resources)
        writer.name("mainCategory")
        mainCategoryAdapter.toJson(writer, value.mainCategory)
        writer.name("distance")
        userRatingAdapter.toJson(writer, value.distance)
        writer.name("priceRange")
        nameAdapter.toJson(writer, value.priceRange)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.name("minimumOrderValue")
        minimumOrderValueAdapter.toJson(writer,
                value.minimumOrderValue)
        writer.name("availableForScheduling")
        booleanAdapter.toJson(writer, value.availableForScheduling)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("features")
        tagsAdapter.toJson(writer, value.features)
        writer.name("contextSetup")
        contextSetupAdapter.toJson(writer, value.contextSetup)
        writer.name("deliveryMethods")
        deliveryMethodsAdapter.toJson(writer,
                value.deliveryMethods)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("slug")
        nameAdapter.toJson(writer, value.slug)
        writer.name("deliveryTime")
        deliveryTimeAdapter.toJson(writer, value.deliveryTime)
        writer.name("deliveryFee")
        deliveryFeeAdapter.toJson(writer, value.deliveryFee)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the result exactly: 21 characters for GeneratedJsonAdapter(, 20 for
     * MerchantMenuResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("MerchantMenuResponse")
            append(')')
        }
    }
}

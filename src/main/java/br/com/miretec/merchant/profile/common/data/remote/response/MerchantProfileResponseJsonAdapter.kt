/*
 * Converts MerchantProfileResponse to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per value type from the supplied Moshi instance, and several adapters serve
 * more than one property of the same type. fromJson walks the object's keys once, matching each
 * against a fixed name table by position, and builds the response only after the whole object is
 * read. toJson writes all fourteen properties in that same table order. Only id and name are
 * required; every other property may be absent or null.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.restaurant.MainCategoryResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

// Moshi adapter for MerchantProfileResponse.
class MerchantProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantProfileResponse>() {
    /**
     * Key table for selectName; the when branches in fromJson match on its positions, so inserting
     * or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Shared by available and isFavorite, just as doubleAdapter serves both userRating and
     * distance and stringListAdapter serves both tags and features.
     */
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val resourcesAdapter: JsonAdapter<List<ResourcesResponse>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val doubleAdapter: JsonAdapter<Double?>
    private val mainCategoryAdapter: JsonAdapter<MainCategoryResponse?>
    private val stringListAdapter: JsonAdapter<List<String>?>
    private val deliveryMethodsAdapter: JsonAdapter<List<DeliveryMethodResponse>?>
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?>

    /**
     * Each lookup takes a Java type with no qualifier annotations; list properties use a
     * parameterized MutableList type so Moshi also resolves the element adapter, e.g.
     * List<ResourcesResponse> for resources.
     */
    init {
        this.options = JsonReader.Options.of("id", "name", "available", "resources", "slug", "userRating", "priceRange", "mainCategory", "tags", "features", "distance", "deliveryMethods", "minimumOrderValue", "isFavorite")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        this.booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")
        this.resourcesAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ResourcesResponse::class.java), emptySet(), "resources")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "slug")
        this.doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "userRating")
        this.mainCategoryAdapter = moshi.adapter(MainCategoryResponse::class.java, emptySet(), "mainCategory")
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "tags")
        this.deliveryMethodsAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryMethodResponse::class.java), emptySet(), "deliveryMethods")
        this.bigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet(), "minimumOrderValue")
    }

    /**
     * Reads one JSON object into locals, then builds the response; throws when id or name is
     * missing or explicitly null.
     */
    override fun fromJson(reader: JsonReader): MerchantProfileResponse {
        // Every local starts null, so a key absent from the JSON stays null and is passed on as
        // null.
        var id: String? = null
        var name: String? = null
        var available: Boolean? = null
        var resources: List<ResourcesResponse>? = null
        var slug: String? = null
        var userRating: Double? = null
        var priceRange: String? = null
        var mainCategory: MainCategoryResponse? = null
        var tags: List<String>? = null
        var features: List<String>? = null
        var distance: Double? = null
        var deliveryMethods: List<DeliveryMethodResponse>? = null
        var minimumOrderValue: BigDecimal? = null
        var isFavorite: Boolean? = null

        reader.beginObject()

        // A key seen twice is read again and overwrites the earlier value, so the last occurrence
        // wins. Example: "slug" is position 4 in options, so its value goes through
        // nullableStringAdapter into slug.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for id or name fails here at once, before the rest of the object is
                // read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> available = booleanAdapter.fromJson(reader)
                3 -> resources = resourcesAdapter.fromJson(reader)
                4 -> slug = nullableStringAdapter.fromJson(reader)
                5 -> userRating = doubleAdapter.fromJson(reader)
                6 -> priceRange = nullableStringAdapter.fromJson(reader)
                7 -> mainCategory = mainCategoryAdapter.fromJson(reader)
                8 -> tags = stringListAdapter.fromJson(reader)
                9 -> features = stringListAdapter.fromJson(reader)
                10 -> distance = doubleAdapter.fromJson(reader)
                11 -> deliveryMethods = deliveryMethodsAdapter.fromJson(reader)
                12 -> minimumOrderValue = bigDecimalAdapter.fromJson(reader)
                13 -> isFavorite = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1; both name and value are skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the caller's reader is left after this object.
        reader.endObject()

        // A missing id or name can only be detected once all keys are read, hence the check here
        // rather than in the loop.
        return MerchantProfileResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            available, resources, slug, userRating, priceRange, mainCategory, tags,
            features, distance, deliveryMethods, minimumOrderValue, isFavorite,
        )
    }

    /**
     * Writes every property, null ones included, each through the same adapter fromJson uses for
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: MerchantProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("resources")
        resourcesAdapter.toJson(writer, value_.resources)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("userRating")
        doubleAdapter.toJson(writer, value_.userRating)
        writer.name("priceRange")
        nullableStringAdapter.toJson(writer, value_.priceRange)
        writer.name("mainCategory")
        mainCategoryAdapter.toJson(writer, value_.mainCategory)
        writer.name("tags")
        stringListAdapter.toJson(writer, value_.tags)
        writer.name("features")
        stringListAdapter.toJson(writer, value_.features)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("deliveryMethods")
        deliveryMethodsAdapter.toJson(writer, value_.deliveryMethods)
        writer.name("minimumOrderValue")
        bigDecimalAdapter.toJson(writer, value_.minimumOrderValue)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MerchantProfileResponse)"
    }
}

/*
 * Converts MerchantsResponse objects to and from JSON objects with Moshi, giving each member to a
 * child adapter fetched once from the Moshi instance when this adapter is built. fromJson streams
 * the object's members and matches each name against a fixed option table. It stores the values in
 * locals and records in a bit mask which defaulted parameters were present. It then builds the
 * result through the primary constructor or, when some were absent, through a reflected defaults
 * constructor cached in constructorRef. toJson writes all 22 members back in the same order as the
 * option table.
 */
package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("DEPRECATION")
class MerchantsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantsResponse>() {

    /**
     * Each name sits at the index that selectName returns for it, so position i here must match
     * branch i in fromJson: "id" is 0 and "contextSetup" is 21. Reordering this list without also
     * reordering the when branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "available", "resources", "slug", "userRating", "priceRange", "mainCategory", "contextMessage",
        "features", "tags", "deliveryFee", "deliveryTime", "distance", "vouchers", "merchantChain", "deliveryMethods",
        "takeoutTime", "availableForScheduling", "minimumOrderValue", "isFavorite", "contextSetup")

    /**
     * Shared by id and name, the two required string members; a JSON null for either is rejected
     * in fromJson rather than passed on.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Looked up for the primitive boolean type because available is the only non-null Boolean
     * member; availableForScheduling and isFavorite use the boxed nullable adapter below instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "available")

    private val nullableListOfNullableResourcesResponseAdapter:
            JsonAdapter<List<ResourcesResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResourcesResponse::class.java), emptySet(),
            "resources")

    /**
     * One adapter serves both slug and priceRange; likewise the Double, Int, List<String> and
     * nullable Boolean adapters below each serve two members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "userRating")

    private val nullableMainCategoryResponseAdapter: JsonAdapter<MainCategoryResponse?> =
        moshi.adapter(MainCategoryResponse::class.java, emptySet(), "mainCategory")

    private val nullableContextMessageResponseAdapter: JsonAdapter<ContextMessageResponse?> =
        moshi.adapter(ContextMessageResponse::class.java, emptySet(), "contextMessage")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "features")

    private val nullableDeliveryFeeResponseAdapter: JsonAdapter<DeliveryFeeResponse?> =
        moshi.adapter(DeliveryFeeResponse::class.java, emptySet(), "deliveryFee")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "deliveryTime")

    private val nullableListOfVoucherResponseAdapter: JsonAdapter<List<VoucherResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VoucherResponse::class.java), emptySet(),
            "vouchers")

    private val nullableMerchantChainResponseAdapter: JsonAdapter<MerchantChainResponse?> =
        moshi.adapter(MerchantChainResponse::class.java, emptySet(), "merchantChain")

    private val nullableListOfDeliveryMethodResponseAdapter: JsonAdapter<List<DeliveryMethodResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryMethodResponse::class.java), emptySet(),
            "deliveryMethods")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "availableForScheduling")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "minimumOrderValue")

    private val nullableContextResponseAdapter: JsonAdapter<ContextResponse?> =
        moshi.adapter(ContextResponse::class.java, emptySet(), "contextSetup")

    @Volatile
    private var constructorRef: Constructor<MerchantsResponse>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("MerchantsResponse").append(')')
        }.toString()

    /**
     * Expects the reader to be positioned at a JSON object, since beginObject throws otherwise; a
     * member repeated in the input overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): MerchantsResponse {
        reader.beginObject()
        // Each cleared bit marks a parameter with a default value that was read
        var mask0 = -1
        // A null local means the member was absent or, for nullable members, present as JSON null;
        // for defaulted members only the mask tells these two cases apart.
        var id: String? = null
        var name: String? = null
        var available: Boolean? = null
        var resources: List<ResourcesResponse>? = null
        var slug: String? = null
        var userRating: Double? = null
        var priceRange: String? = null
        var mainCategory: MainCategoryResponse? = null
        var contextMessage: ContextMessageResponse? = null
        var features: List<String>? = null
        var tags: List<String>? = null
        var deliveryFee: DeliveryFeeResponse? = null
        var deliveryTime: Int? = null
        var distance: Double? = null
        var vouchers: List<VoucherResponse>? = null
        var merchantChain: MerchantChainResponse? = null
        var deliveryMethods: List<DeliveryMethodResponse>? = null
        var takeoutTime: Int? = null
        var availableForScheduling: Boolean? = null
        var minimumOrderValue: BigDecimal? = null
        var isFavorite: Boolean? = null
        var contextSetup: ContextResponse? = null
        // Reads until the object's closing brace, and the branch taken depends only on the member
        // name, never on its position in the JSON.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
                // id, name and available have no default: an explicit JSON null fails here with
                // unexpectedNull, a missing member fails later with missingProperty, and neither
                // case touches the mask.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "available", "available", reader)
                // Constructor parameter k clears bit k; resources is parameter 3, so 0xfffffff7
                // clears bit 3 (value 8), and each later branch moves one bit higher, up to
                // contextSetup at bit 21. The bit is cleared even when the value is JSON null, so
                // an explicit null replaces the default.
                3 -> {
                    resources = nullableListOfNullableResourcesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userRating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    priceRange = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mainCategory = nullableMainCategoryResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    contextMessage = nullableContextMessageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    features = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    deliveryFee = nullableDeliveryFeeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    deliveryTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    vouchers = nullableListOfVoucherResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    merchantChain = nullableMerchantChainResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    deliveryMethods = nullableListOfDeliveryMethodResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    takeoutTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    availableForScheduling = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    minimumOrderValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    contextSetup = nullableContextResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
            }
        }
        // Consumes the closing brace before any required-member check can throw.
        reader.endObject()
        // Bits 0 to 2 and 22 to 31 are never cleared, so 0xffc00007 is -1 with exactly bits 3
        // through 21 cleared, meaning all 19 defaulted members appeared. If only slug were
        // missing, bit 4 would stay set, the mask would be 0xffc00017 and this branch would be
        // skipped.
        if (mask0 == 0xffc00007.toInt()) {
            // Every parameter with a default was read, so the primary constructor is enough
            return MerchantsResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                available = available ?: throw Util.missingProperty("available", "available", reader),
                resources = resources,
                slug = slug,
                userRating = userRating,
                priceRange = priceRange,
                mainCategory = mainCategory,
                contextMessage =
                contextMessage,
                features = features,
                tags = tags,
                deliveryFee = deliveryFee,
                deliveryTime =
                deliveryTime,
                distance = distance,
                vouchers = vouchers,
                merchantChain = merchantChain,
                deliveryMethods = deliveryMethods,
                takeoutTime = takeoutTime,
                availableForScheduling = availableForScheduling,
                minimumOrderValue = minimumOrderValue,
                isFavorite = isFavorite,
                contextSetup = contextSetup
            )
        }
        // The synthetic defaults constructor fills in the parameters that were not read
        val localConstructor: Constructor<MerchantsResponse> = this.constructorRef
            ?: MerchantsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, MainCategoryResponse::class.java, ContextMessageResponse::class.java,
                List::class.java, List::class.java, DeliveryFeeResponse::class.java, Int::class.javaObjectType,
                Double::class.javaObjectType, List::class.java, MerchantChainResponse::class.java, List::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, BigDecimal::class.java,
                Boolean::class.javaObjectType, ContextResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter types of the lookup above: the 22 members in
        // constructor order, then the mask, whose set bits tell the constructor which parameters
        // to replace with defaults, then null for the marker slot. Required members are checked
        // here too, so a missing one throws missingProperty before reflection is invoked.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            available ?: throw Util.missingProperty("available", "available", reader),
            resources,
            slug,
            userRating,
            priceRange,
            mainCategory,
            contextMessage,
            features,
            tags,
            deliveryFee,
            deliveryTime,
            distance,
            vouchers,
            merchantChain,
            deliveryMethods,
            takeoutTime,
            availableForScheduling,
            minimumOrderValue,
            isFavorite,
            contextSetup,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null. A null member is handed to its nullable
     * adapter, so whether it appears as null or is left out follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: MerchantsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("resources")
        nullableListOfNullableResourcesResponseAdapter.toJson(writer, value.resources)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("userRating")
        nullableDoubleAdapter.toJson(writer, value.userRating)
        writer.name("priceRange")
        nullableStringAdapter.toJson(writer, value.priceRange)
        writer.name("mainCategory")
        nullableMainCategoryResponseAdapter.toJson(writer, value.mainCategory)
        writer.name("contextMessage")
        nullableContextMessageResponseAdapter.toJson(writer, value.contextMessage)
        writer.name("features")
        nullableListOfStringAdapter.toJson(writer, value.features)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("deliveryFee")
        nullableDeliveryFeeResponseAdapter.toJson(writer, value.deliveryFee)
        writer.name("deliveryTime")
        nullableIntAdapter.toJson(writer, value.deliveryTime)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value.distance)
        writer.name("vouchers")
        nullableListOfVoucherResponseAdapter.toJson(writer, value.vouchers)
        writer.name("merchantChain")
        nullableMerchantChainResponseAdapter.toJson(writer, value.merchantChain)
        writer.name("deliveryMethods")
        nullableListOfDeliveryMethodResponseAdapter.toJson(writer, value.deliveryMethods)
        writer.name("takeoutTime")
        nullableIntAdapter.toJson(writer, value.takeoutTime)
        writer.name("availableForScheduling")
        nullableBooleanAdapter.toJson(writer, value.availableForScheduling)
        writer.name("minimumOrderValue")
        nullableBigDecimalAdapter.toJson(writer, value.minimumOrderValue)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.name("contextSetup")
        nullableContextResponseAdapter.toJson(writer, value.contextSetup)
        // When nulls are serialized, output from this method read back by fromJson has every
        // member present and so goes through the primary constructor.
        writer.endObject()
    }
}

/*
 * Converts MerchantMenuResponse to and from JSON with Moshi. fromJson walks the object once:
 * options maps each key to an index, a per-type adapter reads the value, and mask0 records which
 * defaulted properties were seen. When every defaulted property was present, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor by reflection, cached in
 * constructorRef, and passes mask0 so absent properties take their defaults. toJson writes all
 * eighteen properties in declaration order, and both directions share the adapters built once in
 * the constructor.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class MerchantMenuResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantMenuResponse>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key. The order here
     * must therefore match the when branches in fromJson and the parameter order used to fill
     * args.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userRating",
            "resources", "mainCategory", "distance", "priceRange", "tags", "minimumOrderValue",
            "availableForScheduling", "available", "features", "contextSetup", "deliveryMethods",
            "isFavorite", "slug", "deliveryTime", "deliveryFee")

    /**
     * The adapter is typed as nullable, so a JSON null yields null here; only fromJson enforces
     * that id is non-null.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by name, priceRange and slug, which are all String?.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Also reads and writes distance, because both properties are Double?. Changing the type of
     * either property needs a separate adapter.
     */
    private val userRatingAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "userRating")

    private val resourcesAdapter: JsonAdapter<List<ResourcesResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResourcesResponse::class.java),
            emptySet(), "resources")

    private val mainCategoryAdapter: JsonAdapter<MainCategoryResponse?> =
            moshi.adapter(MainCategoryResponse::class.java, emptySet(), "mainCategory")

    /**
     * Shared by tags and features.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    private val minimumOrderValueAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "minimumOrderValue")

    /**
     * Shared by availableForScheduling, available and isFavorite.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableForScheduling")

    private val contextSetupAdapter: JsonAdapter<ContextResponse?> =
            moshi.adapter(ContextResponse::class.java, emptySet(), "contextSetup")

    private val deliveryMethodsAdapter: JsonAdapter<List<DeliveryMethodResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryMethodResponse::class.java),
            emptySet(), "deliveryMethods")

    /**
     * Uses the boxed Int type, so deliveryTime can hold a JSON null.
     */
    private val deliveryTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "deliveryTime")

    private val deliveryFeeAdapter: JsonAdapter<DeliveryFeeResponse?> =
            moshi.adapter(DeliveryFeeResponse::class.java, emptySet(), "deliveryFee")

    @Volatile
    private var constructorRef: Constructor<MerchantMenuResponse>? = null

    /**
     * Reads one JSON object. It skips unknown keys, lets a repeated key overwrite the earlier
     * value, and throws if id is absent or null.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuResponse {
        // Starts with all 32 bits set. A set bit i means parameter i was not seen and should take
        // its default. Only bits 1 to 15, the properties that have defaults, are ever cleared.
        var mask0 = -1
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
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here with unexpectedNull, while an absent id
                    // fails later with missingProperty. id has no default, so it clears no bit.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, so this marks name, parameter 1, as
                    // supplied. Each later branch clears the bit equal to its own index, even when
                    // the JSON value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    userRating = this.userRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    resources = this.resourcesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mainCategory = this.mainCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    distance = this.userRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    priceRange = this.nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tags = this.stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    minimumOrderValue = this.minimumOrderValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    availableForScheduling = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    available = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    features = this.stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    contextSetup = this.contextSetupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    deliveryMethods = this.deliveryMethodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isFavorite = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    slug = this.nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // deliveryTime and deliveryFee have no defaults, so branches 16 and 17 clear
                    // no bit and the values stay null when absent.
                    deliveryTime = this.deliveryTimeAdapter.fromJson(reader)
                }
                17 -> {
                    deliveryFee = this.deliveryFeeAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the next element.
        reader.endObject()
        // With bits 1 to 15 cleared and all other bits set, the mask equals 0xffff0001, meaning
        // every defaulted property appeared and the primary constructor can be used. For example,
        // {"id":"a","name":"b"} leaves mask0 at 0xfffffffd, which fails this test and takes the
        // reflective path.
        if (mask0 == 0xffff0001.toInt()) {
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
                    deliveryFee = deliveryFee,
            )
        } else {
            // At least one defaulted property was absent, so defaults must come from the synthetic
            // constructor, which takes an extra int mask and a marker.
            @Suppress("unchecked_cast")
            var localConstructor: Constructor<MerchantMenuResponse>? = this.constructorRef
            val argumentCount: Int
            if (localConstructor == null) {
                @Suppress("unchecked_cast")
                localConstructor = MerchantMenuResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType, List::class.java,
                        MainCategoryResponse::class.java, Double::class.javaObjectType,
                        String::class.java,
                        List::class.java, BigDecimal::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, List::class.java, ContextResponse::class.java,
                        List::class.java, Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, DeliveryFeeResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
                argumentCount = 20
            } else {
                argumentCount = 20
            }
            // 18 properties, then the defaults mask and the constructor marker
            var args = arrayOfNulls<Any>(argumentCount)
            // id is still required here, so a missing id throws before the constructor is invoked.
            args[0] = id ?: throw Util.missingProperty("id", "id", reader)
            args[1] = name
            args[2] = userRating
            args[3] = resources
            args[4] = mainCategory
            args[5] = distance
            args[6] = priceRange
            args[7] = tags
            args[8] = minimumOrderValue
            args[9] = availableForScheduling
            args[10] = available
            args[11] = features
            args[12] = contextSetup
            args[13] = deliveryMethods
            args[14] = isFavorite
            args[15] = slug
            args[16] = deliveryTime
            args[17] = deliveryFee
            // Each set bit tells the defaults constructor to replace that parameter with its
            // default. The bits for id, deliveryTime and deliveryFee stay set, but they are
            // ignored because those parameters have no default.
            args[18] = mask0
            // The marker slot is passed as null.
            args[19] = null
            // localConstructor cannot be null here, because the branch above either reused
            // constructorRef or looked the constructor up.
            return localConstructor!!.newInstance(*args)
        }
    }

    /**
     * Writes all eighteen names in declaration order, passing null values to each adapter
     * unchanged. Whether a null property's name appears in the output depends on the writer's
     * serializeNulls setting. A null top-level value is rejected with NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: MerchantMenuResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value.id)
            writer.name("name")
            this.nameAdapter.toJson(writer, value.name)
            writer.name("userRating")
            this.userRatingAdapter.toJson(writer, value.userRating)
            writer.name("resources")
            this.resourcesAdapter.toJson(writer, value.resources)
            writer.name("mainCategory")
            this.mainCategoryAdapter.toJson(writer, value.mainCategory)
            writer.name("distance")
            this.userRatingAdapter.toJson(writer, value.distance)
            writer.name("priceRange")
            this.nameAdapter.toJson(writer, value.priceRange)
            writer.name("tags")
            this.stringListAdapter.toJson(writer, value.tags)
            writer.name("minimumOrderValue")
            this.minimumOrderValueAdapter.toJson(writer, value.minimumOrderValue)
            writer.name("availableForScheduling")
            this.booleanAdapter.toJson(writer, value.availableForScheduling)
            writer.name("available")
            this.booleanAdapter.toJson(writer, value.available)
            writer.name("features")
            this.stringListAdapter.toJson(writer, value.features)
            writer.name("contextSetup")
            this.contextSetupAdapter.toJson(writer, value.contextSetup)
            writer.name("deliveryMethods")
            this.deliveryMethodsAdapter.toJson(writer, value.deliveryMethods)
            writer.name("isFavorite")
            this.booleanAdapter.toJson(writer, value.isFavorite)
            writer.name("slug")
            this.nameAdapter.toJson(writer, value.slug)
            writer.name("deliveryTime")
            this.deliveryTimeAdapter.toJson(writer, value.deliveryTime)
            writer.name("deliveryFee")
            this.deliveryFeeAdapter.toJson(writer, value.deliveryFee)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 21 + 20 + 1 = 42, the exact length of "GeneratedJsonAdapter(MerchantMenuResponse)", so
        // the builder never has to grow.
        val capacity = "GeneratedJsonAdapter(".length + "MerchantMenuResponse".length + ')'.toString().length
        val builder = StringBuilder(capacity)
        builder.append("GeneratedJsonAdapter(").append("MerchantMenuResponse").append(')')
        return builder.toString()
    }
}

/*
 * Converts RestaurantExtraResponseMarketplace to and from a JSON object with Moshi, mapping each
 * of 25 JSON names to the constructor parameter of the same name. The adapters for every property
 * type are looked up once, when this adapter is built, and both directions reuse them. Reading
 * gathers values into locals and tracks in a bit mask which optional properties appeared. It then
 * calls either the plain constructor or a cached reflective constructor that fills in Kotlin
 * defaults. Writing emits the properties in the same fixed order as the name table.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.webservice.response.restaurant.ContextSetupResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Each delegate adapter is requested from the given Moshi in a field initializer. A type Moshi
 * cannot handle, such as BigDecimal with no registered adapter, therefore makes construction fail
 * rather than the first parse.
 */
class RestaurantExtraResponseMarketplaceJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantExtraResponseMarketplace>() {

    /**
     * Name table for selectName. The position of each name is the number matched in fromJson's
     * when. For optional properties it is also the bit cleared in mask0. Reordering or inserting a
     * name means changing both the branch numbers and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of(
                    "id",
                    "shortId",
                    "resources",
                    "name",
                    "description",
                    "companyCode",
                    "address",
                    "takeoutTime",
                    "deliveryTime",
                    "enabled",
                    "minimumOrderValue",
                    "tags",
                    "groups",
                    "shifts",
                    "priceRange",
                    "mainCategory",
                    "categories",
                    "features",
                    "configs",
                    "userRatingCount",
                    "merchantChain",
                    "type",
                    "documents",
                    "metadata",
                    "context"
        )

    /**
     * Shared by id and name. fromJson checks its result with an elvis, so a JSON null for either
     * becomes an unexpected-null error. The last argument only labels the lookup in Moshi's error
     * message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
         emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "shortId")

    /**
     * Moshi builds the list adapter from the parameterized List type and hands each element to the
     * ResourceMarketplaceResponse adapter. groups, shifts and categories follow the same pattern.
     */
    private val resourcesAdapter: JsonAdapter<List<ResourceMarketplaceResponse>> =
        moshi.adapter<List<ResourceMarketplaceResponse>>(Types.newParameterizedType(List::class.java,
                ResourceMarketplaceResponse::class.java), emptySet(), "resources")

    /**
     * One nullable String adapter serves description, companyCode, priceRange and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
         emptySet(), "description")

    private val addressAdapter: JsonAdapter<AddressMarketplaceResponse> =
        moshi.adapter<AddressMarketplaceResponse>(AddressMarketplaceResponse::class.java,
         emptySet(), "address")

    /**
     * The boxed Int type is used because takeoutTime, deliveryTime and userRatingCount accept
     * null. shortId instead uses the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "takeoutTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
         emptySet(), "enabled")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
         emptySet(), "minimumOrderValue")

    /**
     * Reused for both tags and features.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

    private val groupsAdapter: JsonAdapter<List<GroupMarketplaceResponse>> =
        moshi.adapter<List<GroupMarketplaceResponse>>(Types.newParameterizedType(List::class.java,
                GroupMarketplaceResponse::class.java), emptySet(), "groups")

    private val shiftsAdapter: JsonAdapter<List<ShiftMarketplaceResponse>> =
        moshi.adapter<List<ShiftMarketplaceResponse>>(Types.newParameterizedType(List::class.java,
                ShiftMarketplaceResponse::class.java), emptySet(), "shifts")

    private val mainCategoryAdapter: JsonAdapter<CategoryMarketplaceResponse> =
        moshi.adapter<CategoryMarketplaceResponse>(CategoryMarketplaceResponse::class.java,
         emptySet(), "mainCategory")

    private val categoriesAdapter: JsonAdapter<List<CategoryMarketplaceResponse>> =
        moshi.adapter<List<CategoryMarketplaceResponse>>(Types.newParameterizedType(List::class.java,
                CategoryMarketplaceResponse::class.java), emptySet(), "categories")

    /**
     * Decodes configs with Moshi's generic object handling, so values come back as maps, lists,
     * strings, booleans or numbers. Numbers are read as Double, so 5 becomes 5.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, @JvmSuppressWildcards Any>> =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "configs")

    private val merchantChainAdapter: JsonAdapter<MerchantExtraChainResponse> =
        moshi.adapter<MerchantExtraChainResponse>(MerchantExtraChainResponse::class.java, emptySet(), "merchantChain")

    private val documentsAdapter: JsonAdapter<MerchantDocumentsResponse> =
        moshi.adapter<MerchantDocumentsResponse>(MerchantDocumentsResponse::class.java, emptySet(), "documents")

    private val metadataAdapter: JsonAdapter<MerchantMetadataResponse> =
        moshi.adapter<MerchantMetadataResponse>(MerchantMetadataResponse::class.java, emptySet(), "metadata")

    private val contextAdapter: JsonAdapter<ContextSetupResponse> =
        moshi.adapter<ContextSetupResponse>(ContextSetupResponse::class.java, emptySet(), "context")

    @Volatile
    private var constructorRef: Constructor<RestaurantExtraResponseMarketplace>? = null

    /**
     * Reads one JSON object. Each recognized name is decoded into its local and unknown names are
     * skipped. After the object closes, the required values are checked and all values go to a
     * constructor. A repeated name overwrites the earlier value. Required id, shortId and name
     * fail with unexpectedNull when given JSON null and with missingProperty when absent.
     */
    override fun fromJson(reader: JsonReader): RestaurantExtraResponseMarketplace {
        var result: RestaurantExtraResponseMarketplace? = null
        // Every bit starts set, and a bit is cleared when the optional property at that
        // constructor position is read. Bits 0, 1 and 3 (id, shortId, name) are never cleared
        // because those properties have no default.
        var mask0 = -1
        var id: String? = null
        var shortId: Int? = null
        var resources: List<ResourceMarketplaceResponse>? = null
        var name: String? = null
        var description: String? = null
        var companyCode: String? = null
        var address: AddressMarketplaceResponse? = null
        var takeoutTime: Int? = null
        var deliveryTime: Int? = null
        var enabled: Boolean? = null
        var minimumOrderValue: BigDecimal? = null
        var tags: List<String>? = null
        var groups: List<GroupMarketplaceResponse>? = null
        var shifts: List<ShiftMarketplaceResponse>? = null
        var priceRange: String? = null
        var mainCategory: CategoryMarketplaceResponse? = null
        var categories: List<CategoryMarketplaceResponse>? = null
        var features: List<String>? = null
        var configs: Map<String, @JvmSuppressWildcards Any>? = null
        var userRatingCount: Int? = null
        var merchantChain: MerchantExtraChainResponse? = null
        var type: String? = null
        var documents: MerchantDocumentsResponse? = null
        var metadata: MerchantMetadataResponse? = null
        var context: ContextSetupResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shortId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortId",
                        "shortId", reader)
                // resources clears its bit even when its value is JSON null, so an explicit null
                // reaches the constructor as null rather than as the property's default. The same
                // holds for every masked branch below.
                2 -> {
                    resources = resourcesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    companyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    takeoutTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    deliveryTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    minimumOrderValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    groups = groupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    shifts = shiftsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    priceRange = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    mainCategory = mainCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    features = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    configs = mapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    userRatingCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    merchantChain = merchantChainAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    documents = documentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    context = contextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including nested objects or arrays, so the reader
                    // stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means the missing-property checks below run only after every
        // name has been seen.
        reader.endObject()
        // 0xfe00000b keeps bits 0, 1 and 3 plus the unused bits 25 to 31 set. mask0 equals it only
        // when all 22 optional properties (bits 2 and 4 to 24) appeared, and then the ordinary
        // constructor can take every value. Example: a body with only id, shortId, name and
        // description leaves mask0 at 0xffffffef, which differs, so the defaults path below is
        // taken.
        if (mask0 == 0xfe00000b.toInt()) {
            result = RestaurantExtraResponseMarketplace(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortId = shortId ?: throw Util.missingProperty("shortId", "shortId", reader),
                resources = resources,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                companyCode = companyCode,
                address = address,
                takeoutTime = takeoutTime,
                deliveryTime = deliveryTime,
                enabled = enabled,
                minimumOrderValue = minimumOrderValue,
                tags = tags,
                groups = groups,
                shifts = shifts,
                priceRange = priceRange,
                mainCategory = mainCategory,
                categories = categories,
                features = features,
                configs = configs,
                userRatingCount = userRatingCount,
                merchantChain = merchantChain,
                type = type,
                documents = documents,
                metadata = metadata,
                context = context
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the 25 properties in declaration
            // order, then the Int mask, then a DefaultConstructorMarker. Its parameter types must
            // match exactly, with shortId as primitive int and the nullable Ints boxed, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: RestaurantExtraResponseMarketplace::class.java.getDeclaredConstructor(String::class.java,
                     Int::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
                     String::class.java, AddressMarketplaceResponse::class.java, Int::class.javaObjectType,
                     Int::class.javaObjectType, Boolean::class.javaObjectType, BigDecimal::class.java, List::class.java,
                     List::class.java, List::class.java, String::class.java, CategoryMarketplaceResponse::class.java,
                     List::class.java, List::class.java, Map::class.java, Int::class.javaObjectType, MerchantExtraChainResponse::class.java,
                     String::class.java, MerchantDocumentsResponse::class.java, MerchantMetadataResponse::class.java,
                     ContextSetupResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // For each parameter that declares a default and whose bit is still set in mask0, the
            // synthetic constructor ignores the passed null and evaluates the default. Required
            // values are still checked here and throw missingProperty if absent.
            result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), shortId ?: throw Util.missingProperty("shortId", "shortId", reader),
                resources,
                name ?: throw Util.missingProperty("name", "name", reader), description, companyCode, address,
                takeoutTime, deliveryTime, enabled, minimumOrderValue, tags, groups, shifts, priceRange,
                mainCategory, categories, features, configs, userRatingCount, merchantChain, type,
                documents, metadata, context,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        return result
    }

    /**
     * Writes each property under its JSON name in the order of the name table. A null top-level
     * value is rejected, so callers that need null support wrap the adapter with nullSafe().
     * Whether null-valued properties appear in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, marketplace: RestaurantExtraResponseMarketplace?) {
        if (marketplace == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, marketplace.id)

        writer.name("shortId")
        intAdapter.toJson(writer, marketplace.shortId)

        writer.name("resources")
        resourcesAdapter.toJson(writer, marketplace.resources)

        writer.name("name")
        stringAdapter.toJson(writer, marketplace.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, marketplace.description)

        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, marketplace.companyCode)

        writer.name("address")
        addressAdapter.toJson(writer, marketplace.address)

        writer.name("takeoutTime")
        nullableIntAdapter.toJson(writer, marketplace.takeoutTime)

        writer.name("deliveryTime")
        nullableIntAdapter.toJson(writer, marketplace.deliveryTime)

        writer.name("enabled")
        booleanAdapter.toJson(writer, marketplace.enabled)

        writer.name("minimumOrderValue")
        bigDecimalAdapter.toJson(writer, marketplace.minimumOrderValue)

        writer.name("tags")
        listOfStringAdapter.toJson(writer, marketplace.tags)

        writer.name("groups")
        groupsAdapter.toJson(writer, marketplace.groups)

        writer.name("shifts")
        shiftsAdapter.toJson(writer, marketplace.shifts)

        writer.name("priceRange")
        nullableStringAdapter.toJson(writer, marketplace.priceRange)

        writer.name("mainCategory")
        mainCategoryAdapter.toJson(writer, marketplace.mainCategory)

        writer.name("categories")
        categoriesAdapter.toJson(writer, marketplace.categories)

        writer.name("features")
        listOfStringAdapter.toJson(writer, marketplace.features)

        writer.name("configs")
        mapOfStringAnyAdapter.toJson(writer, marketplace.configs)

        writer.name("userRatingCount")
        nullableIntAdapter.toJson(writer, marketplace.userRatingCount)

        writer.name("merchantChain")
        merchantChainAdapter.toJson(writer, marketplace.merchantChain)

        writer.name("type")
        nullableStringAdapter.toJson(writer, marketplace.type)

        writer.name("documents")
        documentsAdapter.toJson(writer, marketplace.documents)

        writer.name("metadata")
        metadataAdapter.toJson(writer, marketplace.metadata)

        writer.name("context")
        contextAdapter.toJson(writer, marketplace.context)

        writer.endObject()
    }

    /**
     * Names the adapter and its target type when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RestaurantExtraResponseMarketplace" + ")"
    }
}

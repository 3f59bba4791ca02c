/*
 * Converts a CheckoutRequest to and from JSON with Moshi, mapping 35 JSON keys to constructor
 * arguments and renaming several properties on the way. fromJson reads keys in any order through
 * index-based selectName and hands each value to a per-type delegate adapter built once in the
 * constructor. It records in two bit masks which properties it has seen. When every defaultable
 * key is present it calls the primary constructor directly; otherwise it finds Kotlin's synthetic
 * defaults constructor once by reflection, caches it, and passes the masks so absent properties
 * take their defaults. toJson writes all 35 keys in a fixed order through the same delegates.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Date
import java.util.Objects

/**
 * The Moshi instance is used only in the property initializers to look up delegate adapters. Every
 * delegate is resolved once, at construction, so a type Moshi cannot handle fails when the adapter
 * is created rather than during a parse.
 */
class CheckoutRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutRequest>() {
    /**
     * The order of these names sets the index selectName returns and so the mask bit each key
     * clears. Index n below 32 is bit n of mask0, and indices 32 to 34 are bits 0 to 2 of mask1.
     * Reordering the names without changing the when branches and masks would route values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "number", "restaurantOrder", "address", "date", "deliveryDate", "scheduled", "customer",
        "paymentSources", "deliveryFee", "browser", "source", "version", "totalAmount", "totalItens",
        "expectedDeliveryTime", "campaignId", "campaignCode", "campaignMessage", "credit", "totalOrder",
        "CPF", "benefits", "test", "togo", "deliveryMethod", "deliveryNotes", "benefitsToken", "context",
        "contextSetup", "replacementOptions", "deliveryAdditionalInfo", "additionalInfo", "threeDS2Result",
        "partnerSharedLink"
    )

    /**
     * One String delegate serves every string-valued key: id, browser, source, version, the three
     * campaign keys, CPF, deliveryNotes, benefitsToken, contextSetup and deliveryAdditionalInfo.
     * The trailing name argument only labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Asking for the boxed java.lang.Long type rather than the primitive long gets Moshi's
     * null-tolerant adapter, so a JSON null for "number" reads as null instead of throwing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "number")

    /**
     * The parameterized List<MerchantRequest> type keeps the element type. List::class.java alone
     * would be erased, and Moshi would then not build MerchantRequest items.
     */
    private val merchantListAdapter: JsonAdapter<List<MerchantRequest>?> = moshi.adapter<List<MerchantRequest>>(Types.newParameterizedType(List::class.java, MerchantRequest::class.java), emptySet(), "merchant")

    private val addressAdapter: JsonAdapter<AddressRequest?> = moshi.adapter<AddressRequest>(AddressRequest::class.java, emptySet(), "address")

    /**
     * Moshi has no built-in adapter for java.util.Date or BigDecimal. The Moshi passed in must
     * therefore have both registered, or these initializers throw. This delegate is shared by
     * "date" and "deliveryDate".
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "date")

    /**
     * Boxed Boolean for the same null tolerance as the Long delegate. It is shared by "scheduled",
     * "test" and "togo".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isScheduled")

    private val customerAdapter: JsonAdapter<CustomerRequest> = moshi.adapter<CustomerRequest>(CustomerRequest::class.java, emptySet(), "customer")

    private val paymentSourcesAdapter: JsonAdapter<PaymentSourcesRequest?> = moshi.adapter<PaymentSourcesRequest>(PaymentSourcesRequest::class.java, emptySet(), "paymentSources")

    /**
     * Shared by deliveryFee, totalAmount, totalItens, expectedDeliveryTime, credit and totalOrder.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "deliveryFee")

    private val benefitsAdapter: JsonAdapter<BenefitsRequest?> = moshi.adapter<BenefitsRequest>(BenefitsRequest::class.java, emptySet(), "benefits")

    private val deliveryMethodAdapter: JsonAdapter<DeliveryMethodRequest?> = moshi.adapter<DeliveryMethodRequest>(DeliveryMethodRequest::class.java, emptySet(), "deliveryMethod")

    private val contextAdapter: JsonAdapter<ContextRequest?> = moshi.adapter<ContextRequest>(ContextRequest::class.java, emptySet(), "context")

    private val replacementOptionsAdapter: JsonAdapter<ReplacementOptionsRequest?> = moshi.adapter<ReplacementOptionsRequest>(ReplacementOptionsRequest::class.java, emptySet(), "replacementOptions")

    private val metadataAdapter: JsonAdapter<Metadata?> = moshi.adapter<Metadata>(Metadata::class.java, emptySet(), "additionalInfo")

    /**
     * Holds the reflective defaults constructor, looked up lazily on the first parse that lacks a
     * defaultable key and then reused. Volatile makes a constructor stored by one thread visible
     * to the others. Two threads racing on the first lookup both find the same constructor, so the
     * race does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<CheckoutRequest>? = null
    private val threeDS2ResultAdapter: JsonAdapter<ThreeDS2ResultRequest?> = moshi.adapter<ThreeDS2ResultRequest>(ThreeDS2ResultRequest::class.java, emptySet(), "threeDS2Result")

    /**
     * On the JVM, MutableMap::class.java and Map::class.java are both java.util.Map, so this
     * builds a Map<String, String> adapter for "partnerSharedLink".
     */
    private val partnerSharedLinkAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "partnerSharedLink")

    override fun fromJson(reader: JsonReader): CheckoutRequest {
        // Both masks start as all ones (-1), and each parsed key clears its own bit, so a bit
        // still set afterwards means the key was absent. Example: JSON holding only
        // "restaurantOrder" and "id" ends with mask0 = -2 (only bit 0 cleared) and mask1 = -1.
        var mask0 = -1
        var mask1 = -1

        // Every local starts as null so an absent key can be told apart from a value. Each is
        // passed unchanged to whichever constructor is chosen after the loop.
        var checkoutId: String? = null
        var orderNumber: Long? = null
        var merchantList: List<MerchantRequest>? = null
        var address: AddressRequest? = null
        var date: Date? = null
        var deliveryDate: Date? = null
        var isScheduled: Boolean? = null
        var customer: CustomerRequest? = null
        var paymentSources: PaymentSourcesRequest? = null
        var deliveryFee: BigDecimal? = null
        var browser: String? = null
        var source: String? = null
        var version: String? = null
        var totalAmount: BigDecimal? = null
        var totalItens: BigDecimal? = null
        var expectedDeliveryTime: BigDecimal? = null
        var campaignId: String? = null
        var campaignCode: String? = null
        var campaignMessage: String? = null
        var credit: BigDecimal? = null
        var totalOrder: BigDecimal? = null
        var document: String? = null
        var benefits: BenefitsRequest? = null
        var isTest: Boolean? = null
        var togo: Boolean? = null
        var deliveryMethod: DeliveryMethodRequest? = null
        var deliveryNotes: String? = null
        var benefitsToken: String? = null
        var context: ContextRequest? = null
        var contextSetup: String? = null
        var replacementOptions: ReplacementOptionsRequest? = null
        var deliveryAdditionalInfo: String? = null
        var additionalInfo: Metadata? = null
        var threeDS2Result: ThreeDS2ResultRequest? = null
        var partnerSharedLink: Map<String, String>? = null
        // Throws unless the next token opens a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prebuilt options and returns its index, or
            // -1 when the key is not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is ignored: its name and its whole value, however deeply
                    // nested, are skipped, and parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. Its bit is already cleared, so
                    // clearing it again changes nothing.
                    checkoutId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderNumber = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // No mask bit is cleared for restaurantOrder, address, customer,
                    // paymentSources or deliveryFee (indices 2, 3, 7, 8 and 9). Their bits stay
                    // set throughout, and the 908 check below relies on that.
                    merchantList = this.merchantListAdapter.fromJson(reader)
                    if (merchantList == null) {
                        // An explicit JSON null for "restaurantOrder" fails at once. A missing key
                        // is detected only after the object ends.
                        throw Util.unexpectedNull("merchant", "restaurantOrder", reader)
                    }
                }
                3 -> address = this.addressAdapter.fromJson(reader)
                4 -> {
                    // 16 is 1 shl 4, matching index 4. Every branch clears bit (1 shl index) the
                    // same way; for example, index 13 clears 8192.
                    date = this.dateAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    deliveryDate = this.dateAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isScheduled = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> customer = this.customerAdapter.fromJson(reader)
                8 -> paymentSources = this.paymentSourcesAdapter.fromJson(reader)
                9 -> deliveryFee = this.bigDecimalAdapter.fromJson(reader)
                10 -> {
                    browser = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    source = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    version = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    totalAmount = this.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    totalItens = this.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    expectedDeliveryTime = this.bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    val valueOf16 = this.stringAdapter.fromJson(reader)
                    campaignId = valueOf16
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    val valueOf17 = this.stringAdapter.fromJson(reader)
                    campaignCode = valueOf17
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    val valueOf18 = this.stringAdapter.fromJson(reader)
                    campaignMessage = valueOf18
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    val valueOf19 = this.bigDecimalAdapter.fromJson(reader)
                    credit = valueOf19
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    val valueOf20 = this.bigDecimalAdapter.fromJson(reader)
                    totalOrder = valueOf20
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    val valueOf21 = this.stringAdapter.fromJson(reader)
                    document = valueOf21
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    val valueOf22 = this.benefitsAdapter.fromJson(reader)
                    benefits = valueOf22
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    val valueOf23 = this.booleanAdapter.fromJson(reader)
                    isTest = valueOf23
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    val valueOf24 = this.booleanAdapter.fromJson(reader)
                    togo = valueOf24
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    val valueOf25 = this.deliveryMethodAdapter.fromJson(reader)
                    deliveryMethod = valueOf25
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    val valueOf26 = this.stringAdapter.fromJson(reader)
                    deliveryNotes = valueOf26
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    val valueOf27 = this.stringAdapter.fromJson(reader)
                    benefitsToken = valueOf27
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    val valueOf28 = this.contextAdapter.fromJson(reader)
                    context = valueOf28
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    val valueOf29 = this.stringAdapter.fromJson(reader)
                    contextSetup = valueOf29
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    val valueOf30 = this.replacementOptionsAdapter.fromJson(reader)
                    replacementOptions = valueOf30
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    val valueOf31 = this.stringAdapter.fromJson(reader)
                    deliveryAdditionalInfo = valueOf31
                    // Index 31 is the sign bit. Since ~(1 shl 31) equals Integer.MAX_VALUE,
                    // AND-ing with it clears that bit.
                    mask0 = mask0 and Integer.MAX_VALUE
                }
                32 -> {
                    val valueOf32 = this.metadataAdapter.fromJson(reader)
                    additionalInfo = valueOf32
                    // Keys past index 31 do not fit in a 32-bit Int, so their bits continue in
                    // mask1, starting again at bit 0.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    val valueOf33 = this.threeDS2ResultAdapter.fromJson(reader)
                    threeDS2Result = valueOf33
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    val valueOf34 = this.partnerSharedLinkAdapter.fromJson(reader)
                    partnerSharedLink = valueOf34
                    mask1 = mask1 and 4.inv()
                }
            }
        }
        // Consumes the closing brace; the reader must be at the end of the object here.
        reader.endObject()
        // 908 is 4 + 8 + 128 + 256 + 512, exactly the never-cleared bits 2, 3, 7, 8 and 9. -8 is
        // mask1 with bits 0 to 2 cleared. Both hold only when every key that clears a bit was
        // present, so no default is needed and the primary constructor is called without
        // reflection.
        if (mask0 == 908 && mask1 == -8) {
            if (merchantList != null) {
                return CheckoutRequest(
                    checkoutId,
                    orderNumber,
                    merchantList,
                    address,
                    date,
                    deliveryDate,
                    isScheduled,
                    customer,
                    paymentSources,
                    deliveryFee,
                    browser,
                    source,
                    version,
                    totalAmount,
                    totalItens,
                    expectedDeliveryTime,
                    campaignId,
                    campaignCode,
                    campaignMessage,
                    credit,
                    totalOrder,
                    document,
                    benefits,
                    isTest,
                    togo,
                    deliveryMethod,
                    deliveryNotes,
                    benefitsToken,
                    context,
                    contextSetup,
                    replacementOptions,
                    deliveryAdditionalInfo,
                    additionalInfo,
                    threeDS2Result,
                    partnerSharedLink
                )
            }
            // Reached when every defaultable key was present but "restaurantOrder" was absent.
            throw Util.missingProperty("merchant", "restaurantOrder", reader)
        }
        // Slow path: at least one defaultable key was missing, as in the mask0 = -2 example above,
        // so the defaults constructor fills in the absent properties.
        var constructor: Constructor<CheckoutRequest>? = this.constructorRef
        if (constructor == null) {
            val cls = CheckoutRequest::class.java
            // The signature lists the 35 property types in constructor order, then two primitive
            // ints for the masks, then the DefaultConstructorMarker type. Kotlin needs a second
            // mask once there are more than 32 parameters. getDeclaredConstructor throws
            // NoSuchMethodException if CheckoutRequest's constructor changes and this list is not
            // updated to match.
            constructor = cls.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, List::class.java, AddressRequest::class.java, Date::class.java, Date::class.java, Boolean::class.javaObjectType, CustomerRequest::class.java, PaymentSourcesRequest::class.java, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BenefitsRequest::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, DeliveryMethodRequest::class.java, String::class.java, String::class.java, ContextRequest::class.java, String::class.java, ReplacementOptionsRequest::class.java, String::class.java, Metadata::class.java, ThreeDS2ResultRequest::class.java, Map::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        constructor.let {
            // The merchant list must be non-null here as well, and its absence raises the same
            // missingProperty error as on the fast path.
            if (merchantList != null) {
                // Arguments follow the declared parameter order. The masks come after the
                // properties, and null is passed for the marker parameter.
                val newInstance = it.newInstance(
                    checkoutId, // id
                    orderNumber, // number
                    merchantList, // restaurantOrder (and the only non-null parameter)
                    address, // address
                    date, // date
                    deliveryDate, // deliveryDate
                    isScheduled, // isScheduled
                    customer, // customer
                    paymentSources, // paymentSources
                    deliveryFee, // deliveryFee
                    browser, // browser
                    source, // source
                    version, // version
                    totalAmount, // totalAmount
                    totalItens, // totalItens
                    expectedDeliveryTime, // expectedDeliveryTime
                    campaignId, // campaignId
                    campaignCode, // campaignCode
                    campaignMessage, // campaignMessage
                    credit, // credit
                    totalOrder, // totalOrder
                    document, // document
                    benefits, // benefits
                    isTest, // isTest
                    togo, // togo
                    deliveryMethod, // deliveryMethod
                    deliveryNotes, // deliveryNotes
                    benefitsToken, // benefitsToken
                    context, // context
                    contextSetup, // contextSetup
                    replacementOptions, // replacementOptions
                    deliveryAdditionalInfo, // deliveryAdditionalInfo
                    additionalInfo, // additionalInfo
                    threeDS2Result, // threeDS2Result
                    partnerSharedLink, // partnerSharedLink
                    mask0, // mask0
                    mask1, // mask1
                    null // DefaultConstructorMarker
                )
                return newInstance
            }
            throw Util.missingProperty("merchant", "restaurantOrder", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRequest?) {
        // A null value throws NullPointerException with this message. Callers that need to write
        // null must wrap the adapter with nullSafe(). After this check, the safe calls below never
        // see null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name is written even when its property is null. When a delegate then writes a JSON
        // null, JsonWriter drops that name unless serializeNulls is enabled, so null properties
        // are normally left out of the output.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value?.id)
        writer.name("number")
        this.longAdapter.toJson(writer, value?.number)
        // Several properties are written under different JSON names: merchant as
        // "restaurantOrder", isScheduled as "scheduled", totalItems as "totalItens", document as
        // "CPF", isTestModeEnabled as "test" and isTakeAway as "togo". These names must match
        // options so the output can be read back.
        writer.name("restaurantOrder")
        this.merchantListAdapter.toJson(writer, value?.merchant)
        writer.name("address")
        this.addressAdapter.toJson(writer, value?.address)
        writer.name("date")
        this.dateAdapter.toJson(writer, value?.date)
        writer.name("deliveryDate")
        this.dateAdapter.toJson(writer, value?.deliveryDate)
        writer.name("scheduled")
        this.booleanAdapter.toJson(writer, value?.isScheduled)
        writer.name("customer")
        this.customerAdapter.toJson(writer, value?.customer)
        writer.name("paymentSources")
        this.paymentSourcesAdapter.toJson(writer, value?.paymentSources)
        writer.name("deliveryFee")
        this.bigDecimalAdapter.toJson(writer, value?.deliveryFee)
        writer.name("browser")
        this.stringAdapter.toJson(writer, value?.browser)
        writer.name("source")
        this.stringAdapter.toJson(writer, value?.source)
        writer.name("version")
        this.stringAdapter.toJson(writer, value?.version)
        writer.name("totalAmount")
        this.bigDecimalAdapter.toJson(writer, value?.totalAmount)
        writer.name("totalItens")
        this.bigDecimalAdapter.toJson(writer, value?.totalItems)
        writer.name("expectedDeliveryTime")
        this.bigDecimalAdapter.toJson(writer, value?.expectedDeliveryTime)
        writer.name("campaignId")
        this.stringAdapter.toJson(writer, value?.campaignId)
        writer.name("campaignCode")
        this.stringAdapter.toJson(writer, value?.campaignCode)
        writer.name("campaignMessage")
        this.stringAdapter.toJson(writer, value?.campaignMessage)
        writer.name("credit")
        this.bigDecimalAdapter.toJson(writer, value?.credit)
        writer.name("totalOrder")
        this.bigDecimalAdapter.toJson(writer, value?.totalOrder)
        writer.name("CPF")
        this.stringAdapter.toJson(writer, value?.document)
        writer.name("benefits")
        this.benefitsAdapter.toJson(writer, value?.benefits)
        writer.name("test")
        this.booleanAdapter.toJson(writer, value?.isTestModeEnabled)
        writer.name("togo")
        this.booleanAdapter.toJson(writer, value?.isTakeAway)
        writer.name("deliveryMethod")
        this.deliveryMethodAdapter.toJson(writer, value?.deliveryMethod)
        writer.name("deliveryNotes")
        this.stringAdapter.toJson(writer, value?.deliveryNotes)
        writer.name("benefitsToken")
        this.stringAdapter.toJson(writer, value?.benefitsToken)
        writer.name("context")
        this.contextAdapter.toJson(writer, value?.context)
        writer.name("contextSetup")
        this.stringAdapter.toJson(writer, value?.contextSetup)
        writer.name("replacementOptions")
        this.replacementOptionsAdapter.toJson(writer, value?.replacementOptions)
        writer.name("deliveryAdditionalInfo")
        this.stringAdapter.toJson(writer, value?.deliveryAdditionalInfo)
        writer.name("additionalInfo")
        this.metadataAdapter.toJson(writer, value?.additionalInfo)
        writer.name("threeDS2Result")
        this.threeDS2ResultAdapter.toJson(writer, value?.threeDS2Result)
        writer.name("partnerSharedLink")
        this.partnerSharedLinkAdapter.toJson(writer, value?.partnerSharedLink)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 15 for "CheckoutRequest" and 1 for ')'.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("CheckoutRequest").append(')')
        return sb.toString()
    }
}

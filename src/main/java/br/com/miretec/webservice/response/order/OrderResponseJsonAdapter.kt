/*
 * Converts OrderResponse to and from JSON objects with Moshi. Each property is handled by an
 * adapter that the constructor obtains once from the given Moshi instance. fromJson matches each
 * key against options by index, keeps the values in locals and tracks in a bit mask which
 * defaulted properties appeared. It then builds the object with the plain constructor when all of
 * them were read, and otherwise with Kotlin's synthetic default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes the 32 read properties back under the
 * same keys. payment and evaluation are never read or written, so reading always leaves them at
 * their defaults.
 */
package br.com.miretec.webservice.response.order

import br.com.miretec.webservice.response.account.AccountResponse
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.benefits.BenefitsResponse
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.payment.PaymentMethodsResponse
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluation
import br.com.miretec.webservice.response.restaurant.RestaurantOrderResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Date

/**
 * Generated JsonAdapter for [OrderResponse].
 */
internal class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position, so the order here must not change. Four keys differ from their
     * property names: "campaignCode" fills voucher, "campaignMessage" fills voucherMessage, "CPF"
     * fills document, and the key at index 23 fills userId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "shortId",
        "restaurantOrder",
        "address",
        "date",
        "deliveryDate",
        "scheduled",
        "customer",
        "paymentSources",
        "paymentMethods",
        "deliveryFee",
        "browser",
        "source",
        "version",
        "expectedDeliveryTime",
        "totalAmount",
        "totalItens",
        "campaignCode",
        "campaignMessage",
        "credit",
        "totalOrder",
        "CPF",
        "benefits",
        "ifood.gateway.device_fingerprint",
        "id",
        "expectedAction",
        "deliveryMethod",
        "message",
        "campaignId",
        "deliveryNotes",
        "contextSetup",
        "group")

    /**
     * javaObjectType asks for the boxed java.lang.Long so that a JSON null can be held. The last
     * argument only labels this lookup in Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "number")

    /**
     * This one adapter serves every String property (shortId, browser, source, version, voucher,
     * voucherMessage, document, userId, id, message, campaignId, deliveryNotes, contextSetup). It
     * is named after the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortId")

    /**
     * Newly built parameterized List type so that Moshi picks an element adapter for
     * RestaurantOrderResponse. Unlike the other adapters, its result is checked for null in
     * fromJson.
     */
    private val listOfRestaurantOrderResponseAdapter: JsonAdapter<List<RestaurantOrderResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantOrderResponse::class.java), emptySet(), "restaurantOrder")

    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
        moshi.adapter(AddressResponse::class.java, emptySet(), "address")

    /**
     * Shared by date and deliveryDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "date")

    /**
     * Boxed Boolean, so a JSON null for scheduled can be stored rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scheduled")

    private val nullableAccountResponseAdapter: JsonAdapter<AccountResponse?> =
        moshi.adapter(AccountResponse::class.java, emptySet(), "customer")

    private val nullableOrderPaymentSourcesResponseAdapter: JsonAdapter<OrderPaymentSourcesResponse?> =
        moshi.adapter(OrderPaymentSourcesResponse::class.java, emptySet(), "paymentSources")

    private val nullablePaymentMethodsResponseAdapter: JsonAdapter<PaymentMethodsResponse?> =
        moshi.adapter(PaymentMethodsResponse::class.java, emptySet(), "paymentMethods")

    /**
     * Shared by deliveryFee, expectedDeliveryTime, totalAmount, totalItens, credit and totalOrder.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "deliveryFee")

    private val nullableBenefitsResponseAdapter: JsonAdapter<BenefitsResponse?> =
        moshi.adapter(BenefitsResponse::class.java, emptySet(), "benefits")

    private val nullableExpectedActionMessageResponseAdapter: JsonAdapter<ExpectedActionMessageResponse?> =
        moshi.adapter(ExpectedActionMessageResponse::class.java, emptySet(), "expectedAction")

    private val nullableDeliveryMethodResponseAdapter: JsonAdapter<DeliveryMethodResponse?> =
        moshi.adapter(DeliveryMethodResponse::class.java, emptySet(), "deliveryMethod")

    private val nullableOrderGroupResponseAdapter: JsonAdapter<OrderGroupResponse?> =
        moshi.adapter(OrderGroupResponse::class.java, emptySet(), "group")

    /**
     * Filled on the first fromJson call that needs the default-argument constructor. There is no
     * lock, so two threads may both look it up. Each stores an equivalent Constructor, and the
     * later write just replaces the earlier one.
     */
    @Volatile private var constructorRef: Constructor<OrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderResponse)"

    /**
     * Reads one JSON object. Keys may come in any order, an unknown key is skipped, and a repeated
     * key overwrites the earlier value. A missing or null restaurantOrder ends the read with a
     * Moshi exception.
     */
    override fun fromJson(reader: JsonReader): OrderResponse {
        reader.beginObject()
        // Starts with all 32 bits set. In the synthetic constructor a set bit means "use the
        // default". Reading a property that has a default clears the bit at its parameter
        // position. For example, if only restaurantOrder and browser are present, browser clears
        // bit 11 and the mask becomes 0xFFFFF7FF.
        var mask = -1

        var number: Long? = null

        var shortId: String? = null

        var restaurantOrder: List<RestaurantOrderResponse>? = null

        var address: AddressResponse? = null

        var date: Date? = null

        var deliveryDate: Date? = null

        var scheduled: Boolean? = null

        var customer: AccountResponse? = null

        var paymentSources: OrderPaymentSourcesResponse? = null

        var paymentMethods: PaymentMethodsResponse? = null

        var deliveryFee: BigDecimal? = null

        var browser: String? = null

        var source: String? = null

        var version: String? = null

        var expectedDeliveryTime: BigDecimal? = null

        var totalAmount: BigDecimal? = null

        var totalItens: BigDecimal? = null

        var voucher: String? = null

        var voucherMessage: String? = null

        var credit: BigDecimal? = null

        var totalOrder: BigDecimal? = null

        var document: String? = null

        var benefits: BenefitsResponse? = null

        var userId: String? = null

        var id: String? = null

        var expectedAction: ExpectedActionMessageResponse? = null

        var deliveryMethod: DeliveryMethodResponse? = null

        var message: String? = null

        var campaignId: String? = null

        var deliveryNotes: String? = null

        var contextSetup: String? = null

        var group: OrderGroupResponse? = null

        // Consumes name/value pairs until the object closes. Each branch must read exactly one
        // value so the reader stays aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed. selectName did not consume the unmatched name, and
                    // skipping only the name would leave its value to be misread as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // number has no default, so no mask bit is cleared. An absent key leaves it null,
                // and the null is passed on as is.
                0 -> number = nullableLongAdapter.fromJson(reader)

                1 -> shortId = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null is rejected here. An absent key is caught later, when the
                // constructor arguments are built.
                2 -> restaurantOrder = listOfRestaurantOrderResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("restaurantOrder", "restaurantOrder", reader)

                3 -> address = nullableAddressResponseAdapter.fromJson(reader)

                4 -> date = nullableDateAdapter.fromJson(reader)

                5 -> {
                    // A present key clears the bit even when its value is JSON null, so
                    // {"deliveryDate": null} passes null and bypasses the constructor's default.
                    deliveryDate = nullableDateAdapter.fromJson(reader)
                    // 0x20 is bit 5, the position of deliveryDate in the constructor. Every bit
                    // cleared in this loop equals 1 shl the option index, because the options
                    // follow parameter order.
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    scheduled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> customer = nullableAccountResponseAdapter.fromJson(reader)

                8 -> paymentSources = nullableOrderPaymentSourcesResponseAdapter.fromJson(reader)

                9 -> paymentMethods = nullablePaymentMethodsResponseAdapter.fromJson(reader)

                // deliveryFee, like the other branches without a mask step, has no default to fall
                // back on. Its value is passed directly, null when absent.
                10 -> deliveryFee = nullableBigDecimalAdapter.fromJson(reader)

                11 -> {
                    browser = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> expectedDeliveryTime = nullableBigDecimalAdapter.fromJson(reader)

                15 -> {
                    totalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }
                16 -> {
                    totalItens = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00010000.inv()
                }
                17 -> {
                    voucher = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00020000.inv()
                }
                18 -> {
                    voucherMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00040000.inv()
                }
                19 -> {
                    credit = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00080000.inv()
                }
                20 -> {
                    totalOrder = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00100000.inv()
                }
                21 -> {
                    document = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00200000.inv()
                }
                22 -> {
                    benefits = nullableBenefitsResponseAdapter.fromJson(reader)
                    mask = mask and 0x00400000.inv()
                }
                23 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00800000.inv()
                }
                24 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01000000.inv()
                }
                25 -> {
                    expectedAction = nullableExpectedActionMessageResponseAdapter.fromJson(reader)
                    mask = mask and 0x02000000.inv()
                }
                26 -> {
                    deliveryMethod = nullableDeliveryMethodResponseAdapter.fromJson(reader)
                    mask = mask and 0x04000000.inv()
                }
                // message is index 27 and clears no bit. Bit 27 therefore stays set in every case,
                // which is why 0x08000000 is part of the constant checked after the loop.
                27 -> message = nullableStringAdapter.fromJson(reader)

                28 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000000.inv()
                }
                29 -> {
                    deliveryNotes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000000.inv()
                }
                30 -> {
                    contextSetup = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000000.inv()
                }
                31 -> {
                    group = nullableOrderGroupResponseAdapter.fromJson(reader)
                    // 0x80000000 does not fit in a signed Int, so the literal is a Long. toInt
                    // gives Int.MIN_VALUE, the bit-31 pattern, before inverting.
                    mask = mask and 0x80000000.toInt().inv()
                }
            }
        }
        // Consumes the closing brace. After this the reader is positioned after the object.
        reader.endObject()
        // The 11 bits never cleared are 0–4, 7–10, 14 and 27, which together make 0x0800479f. The
        // mask equals this only when all 21 defaulted keys were present. In that case no default
        // is needed and the ordinary constructor can run without reflection.
        if (mask == 0x0800479f) {
            // Direct call. payment and evaluation are left out, so Kotlin fills in their defaults,
            // the same outcome as the -1 second mask below.
            @Suppress("UNCHECKED_CAST")
            val _constructorRef = OrderResponse(
                number = number,
                shortId = shortId,
                restaurantOrder = restaurantOrder ?: throw Util.missingProperty("restaurantOrder", "restaurantOrder", reader),
                address = address,
                date = date,
                deliveryDate = deliveryDate,
                scheduled = scheduled,
                customer = customer,
                paymentSources = paymentSources,
                paymentMethods = paymentMethods,
                deliveryFee = deliveryFee,
                browser = browser,
                source = source,
                version = version,
                expectedDeliveryTime = expectedDeliveryTime,
                totalAmount = totalAmount,
                totalItens = totalItens,
                voucher = voucher,
                voucherMessage = voucherMessage,
                credit = credit,
                totalOrder = totalOrder,
                document = document,
                benefits = benefits,
                userId = userId,
                id = id,
                expectedAction = expectedAction,
                deliveryMethod = deliveryMethod,
                message = message,
                campaignId = campaignId,
                deliveryNotes = deliveryNotes,
                contextSetup = contextSetup,
                group = group,
            )
            // Returning here skips the reflective lookup and constructorRef entirely.
            return _constructorRef
        }
        // Looks up the synthetic constructor. Its parameters are the 34 declared properties, then
        // one Int mask for parameters 0–31, one for 32–33, and the marker type. Boxed Long and
        // Boolean match the nullable Kotlin parameter types.
        @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
        val _constructorRef: Constructor<OrderResponse> =
            this.constructorRef ?:
                OrderResponse::class.java.getDeclaredConstructor(java.lang.Long::class.java, String::class.java, List::class.java, AddressResponse::class.java, Date::class.java, Date::class.java, Boolean::class.javaObjectType, AccountResponse::class.java, OrderPaymentSourcesResponse::class.java, PaymentMethodsResponse::class.java, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BenefitsResponse::class.java, String::class.java, String::class.java, ExpectedActionMessageResponse::class.java, DeliveryMethodResponse::class.java, String::class.java, String::class.java, String::class.java, String::class.java, OrderGroupResponse::class.java, List::class.java, RemoteRestaurantEvaluation::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the lookup so that later calls that miss a defaulted key skip
                    // getDeclaredConstructor.
                    this.constructorRef = it
                }
        // Arguments must follow the parameter order of the lookup above exactly. mask goes in the
        // first flag slot, so each property read from JSON keeps its value and each missing
        // defaulted one gets its default. Bits for parameters without defaults are passed along as
        // well.
        val _result = _constructorRef.newInstance(
            /* number = */number,
            /* shortId = */shortId,
            /* restaurantOrder = */restaurantOrder ?: throw Util.missingProperty("restaurantOrder", "restaurantOrder", reader),
            /* address = */address,
            /* date = */date,
            /* deliveryDate = */deliveryDate,
            /* scheduled = */scheduled,
            /* customer = */customer,
            /* paymentSources = */paymentSources,
            /* paymentMethods = */paymentMethods,
            /* deliveryFee = */deliveryFee,
            /* browser = */browser,
            /* source = */source,
            /* version = */version,
            /* expectedDeliveryTime = */expectedDeliveryTime,
            /* totalAmount = */totalAmount,
            /* totalItens = */totalItens,
            /* voucher = */voucher,
            /* voucherMessage = */voucherMessage,
            /* credit = */credit,
            /* totalOrder = */totalOrder,
            /* document = */document,
            /* benefits = */benefits,
            /* userId = */userId,
            /* id = */id,
            /* expectedAction = */expectedAction,
            /* deliveryMethod = */deliveryMethod,
            /* message = */message,
            /* campaignId = */campaignId,
            /* deliveryNotes = */deliveryNotes,
            /* contextSetup = */contextSetup,
            /* group = */group,
            /* payment = */null,
            /* evaluation = */null,
            /* _flag_ = */mask,
            // payment and evaluation are not read from the JSON: all bits of the second mask are
            // set, so both take their defaults.
            /* _flag_ = */-1,
            /* _handler_ = */null,
        )
        // Returned as the constructor built it, with no further checks.
        return _result
    }

    /**
     * Writes the object's properties under the keys in options. payment and evaluation are not
     * written, so a written object read back gets their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        // Rejects a null top-level value. Nullable properties are still passed on to their own
        // adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options, each through the adapter fromJson
        // uses for that key.
        writer.beginObject()
        writer.name("number")
        nullableLongAdapter.toJson(writer, value_.number)
        writer.name("shortId")
        nullableStringAdapter.toJson(writer, value_.shortId)
        writer.name("restaurantOrder")
        listOfRestaurantOrderResponseAdapter.toJson(writer, value_.restaurantOrder)
        writer.name("address")
        nullableAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("deliveryDate")
        nullableDateAdapter.toJson(writer, value_.deliveryDate)
        writer.name("scheduled")
        nullableBooleanAdapter.toJson(writer, value_.scheduled)
        writer.name("customer")
        nullableAccountResponseAdapter.toJson(writer, value_.customer)
        writer.name("paymentSources")
        nullableOrderPaymentSourcesResponseAdapter.toJson(writer, value_.paymentSources)
        writer.name("paymentMethods")
        nullablePaymentMethodsResponseAdapter.toJson(writer, value_.paymentMethods)
        writer.name("deliveryFee")
        nullableBigDecimalAdapter.toJson(writer, value_.deliveryFee)
        writer.name("browser")
        nullableStringAdapter.toJson(writer, value_.browser)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("expectedDeliveryTime")
        nullableBigDecimalAdapter.toJson(writer, value_.expectedDeliveryTime)
        writer.name("totalAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.totalAmount)
        writer.name("totalItens")
        nullableBigDecimalAdapter.toJson(writer, value_.totalItens)
        // The key is written from voucher, mirroring the read side, so a written object reads back
        // into the same property.
        writer.name("campaignCode")
        nullableStringAdapter.toJson(writer, value_.voucher)
        writer.name("campaignMessage")
        nullableStringAdapter.toJson(writer, value_.voucherMessage)
        writer.name("credit")
        nullableBigDecimalAdapter.toJson(writer, value_.credit)
        writer.name("totalOrder")
        nullableBigDecimalAdapter.toJson(writer, value_.totalOrder)
        // document goes out under "CPF", the key index 21 reads.
        writer.name("CPF")
        nullableStringAdapter.toJson(writer, value_.document)
        writer.name("benefits")
        nullableBenefitsResponseAdapter.toJson(writer, value_.benefits)
        // userId is written under the key at index 23, so the write and read sides stay symmetric.
        writer.name("ifood.gateway.device_fingerprint")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("expectedAction")
        nullableExpectedActionMessageResponseAdapter.toJson(writer, value_.expectedAction)
        writer.name("deliveryMethod")
        nullableDeliveryMethodResponseAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("deliveryNotes")
        nullableStringAdapter.toJson(writer, value_.deliveryNotes)
        writer.name("contextSetup")
        nullableStringAdapter.toJson(writer, value_.contextSetup)
        writer.name("group")
        nullableOrderGroupResponseAdapter.toJson(writer, value_.group)
        // Closes the object opened at beginObject. Every name written above has already received
        // its value.
        writer.endObject()
    }
}

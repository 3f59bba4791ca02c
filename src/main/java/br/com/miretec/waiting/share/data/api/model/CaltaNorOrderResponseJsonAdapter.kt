/*
 * Converts order JSON objects to CaltaNorOrderResponse and back using Moshi, with one child
 * adapter per property. The constructor resolves those child adapters once. fromJson matches each
 * JSON name against a fixed option list and fills nullable locals. It then builds the object with
 * a direct constructor call, or, when group or share was absent, through a cached reflective
 * constructor that takes a default mask. toJson writes all 22 names in the same order as the
 * option list, and the only mutable state shared between calls is the cached constructor
 * reference.
 */
package br.com.miretec.waiting.share.data.api.model

import br.com.miretec.order.delivery.commons.data.api.BagResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryMethodResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryResponse
import br.com.miretec.order.delivery.commons.data.api.DetailsResponse
import br.com.miretec.order.delivery.commons.data.api.GroupResponse
import br.com.miretec.order.delivery.commons.data.api.HandshakeResponse
import br.com.miretec.order.delivery.commons.data.api.HistoryChangesResponse
import br.com.miretec.order.delivery.commons.data.api.MerchantResponse
import br.com.miretec.order.delivery.commons.data.api.OrderFeesResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentsResponse
import br.com.miretec.order.delivery.commons.data.api.PickUpResponse
import br.com.miretec.order.delivery.commons.data.api.ReviewResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CaltaNorOrderResponse. Required fields fail on null or absence. Only
 * "group" and "share" fall back to the constructor's defaults when absent.
 */
class CaltaNorOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaltaNorOrderResponse>(){
    /**
     * Name table for selectName: each name's position is the index that the when branches in
     * fromJson match on, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Resolved for the same String type as stringAdapter; required and optional strings differ
     * only in the explicit null checks that fromJson runs after reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val detailsAdapter: JsonAdapter<DetailsResponse>
    private val pickUpAdapter: JsonAdapter<PickUpResponse?>
    private val deliveryAdapter: JsonAdapter<DeliveryResponse?>
    private val merchantAdapter: JsonAdapter<MerchantResponse>
    private val paymentsAdapter: JsonAdapter<PaymentsResponse>
    private val reviewAdapter: JsonAdapter<ReviewResponse?>
    private val bagAdapter: JsonAdapter<BagResponse>
    private val deliveryMethodAdapter: JsonAdapter<DeliveryMethodResponse>
    private val handshakeAdapter: JsonAdapter<HandshakeResponse>
    private val historyChangesAdapter: JsonAdapter<HistoryChangesResponse>
    /**
     * Decodes each list item with the element adapter for OrderFeesResponse, because init
     * describes the full List<OrderFeesResponse> type rather than a raw List.
     */
    private val feesAdapter: JsonAdapter<List<OrderFeesResponse>>
    private val groupAdapter: JsonAdapter<GroupResponse?>
    private val shareAdapter: JsonAdapter<CaltaNorOrderResponse.ShareOrderResponse>

    /**
     * Filled on the first decode that needs default values. Concurrent first calls may each look
     * up the constructor, and the volatile write lets later calls on any thread reuse the stored
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<CaltaNorOrderResponse>? = null

    /**
     * Every child adapter is requested from moshi here, so a type with no available adapter fails
     * when this adapter is built rather than on the first decode.
     */
    init {
        // Initialize the options and the adapters for each field
        options = JsonReader.Options.of("id", "shortId", "orderNumber", "createdAt",
            "updatedAt", "arrivedAt", "closedAt", "lastStatus", "details",
            "pickUp", "delivery", "merchant", "payments", "review",
            "bag", "deliveryMethod", "handshakeCode", "handshake",
            "historyChanges", "fees", "group", "share")

        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "shortId")
        detailsAdapter = moshi.adapter(DetailsResponse::class.java, emptySet(), "details")
        pickUpAdapter = moshi.adapter(PickUpResponse::class.java, emptySet(), "pickUp")
        deliveryAdapter = moshi.adapter(DeliveryResponse::class.java, emptySet(), "delivery")
        merchantAdapter = moshi.adapter(MerchantResponse::class.java, emptySet(), "merchant")
        paymentsAdapter = moshi.adapter(PaymentsResponse::class.java, emptySet(), "payments")
        reviewAdapter = moshi.adapter(ReviewResponse::class.java, emptySet(), "review")
        bagAdapter = moshi.adapter(BagResponse::class.java, emptySet(), "bag")
        deliveryMethodAdapter = moshi.adapter(DeliveryMethodResponse::class.java, emptySet(), "deliveryMethod")
        handshakeAdapter = moshi.adapter(HandshakeResponse::class.java, emptySet(), "handshake")
        historyChangesAdapter = moshi.adapter(HistoryChangesResponse::class.java, emptySet(), "historyChanges")
        feesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, OrderFeesResponse::class.java), emptySet(), "fees")
        groupAdapter = moshi.adapter(GroupResponse::class.java, emptySet(), "group")
        shareAdapter = moshi.adapter(CaltaNorOrderResponse.ShareOrderResponse::class.java, emptySet(), "share")
    }

    /**
     * Reads exactly one JSON object. Required properties (id, createdAt, updatedAt, lastStatus,
     * details, merchant, payments, bag) throw as soon as an explicit null is read, and throw again
     * after the loop if their name never appeared. Every other property stays null when its name
     * is absent or its value is null.
     */
    override fun fromJson(reader: JsonReader): CaltaNorOrderResponse {
        // 1. Start reading the JSON object
        reader.beginObject()

        // 2. Initialize all variables to hold the parsed values
        var id: String? = null
        // Each local starts null. After the loop, a null required value can only mean its name
        // never appeared, since explicit nulls already threw inside the loop.
        var shortId: String? = null
        var orderNumber: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var arrivedAt: String? = null
        var closedAt: String? = null
        var lastStatus: String? = null
        var details: DetailsResponse? = null
        var pickUp: PickUpResponse? = null
        var delivery: DeliveryResponse? = null
        var merchant: MerchantResponse? = null
        var payments: PaymentsResponse? = null
        var review: ReviewResponse? = null
        var bag: BagResponse? = null
        var deliveryMethod: DeliveryMethodResponse? = null
        var handshakeCode: String? = null
        var handshake: HandshakeResponse? = null
        var historyChanges: HistoryChangesResponse? = null
        var fees: List<OrderFeesResponse>? = null
        var group: GroupResponse? = null
        var share: CaltaNorOrderResponse.ShareOrderResponse? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = 0xffffffff.toInt()

        // 3. Loop through the JSON object and read each field
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // name. A name that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown field, skip it
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // unknown properties never reach the result.
                    reader.skipValue()
                }
                // Example: {"id": null} throws here with the reader's current path. With no "id"
                // at all, this branch never runs, and missingProperty throws after the loop
                // instead.
                0 -> {
                    id = stringAdapter.fromJson(reader)     // Reads the "id" field and converts it to a String
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // Optional strings are not checked, so an explicit null and an absent name both
                // leave null.
                1 -> shortId = nullableStringAdapter.fromJson(reader)
                2 -> orderNumber = nullableStringAdapter.fromJson(reader)
                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                4 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                5 -> arrivedAt = nullableStringAdapter.fromJson(reader)
                6 -> closedAt = nullableStringAdapter.fromJson(reader)
                7 -> {
                    lastStatus = stringAdapter.fromJson(reader)
                    if (lastStatus == null) {
                        throw Util.unexpectedNull("lastStatus", "lastStatus", reader)
                    }
                }
                8 -> {
                    details = detailsAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }
                9 -> pickUp = pickUpAdapter.fromJson(reader)
                10 -> delivery = deliveryAdapter.fromJson(reader)
                // Required nested objects are decoded by their own adapters before the null check,
                // so an error inside the nested object surfaces from that adapter first.
                11 -> {
                    merchant = merchantAdapter.fromJson(reader)
                    if (merchant == null) {
                        throw Util.unexpectedNull("merchant", "merchant", reader)
                    }
                }
                12 -> {
                    payments = paymentsAdapter.fromJson(reader)
                    if (payments == null) {
                        throw Util.unexpectedNull("payments", "payments", reader)
                    }
                }
                13 -> review = reviewAdapter.fromJson(reader)
                14 -> {
                    bag = bagAdapter.fromJson(reader)
                    if (bag == null) {
                        throw Util.unexpectedNull("bag", "bag", reader)
                    }
                }
                // These five properties have no null check. A missing name or a JSON null leaves
                // the local null, and it is passed on as-is.
                15 -> deliveryMethod = deliveryMethodAdapter.fromJson(reader)
                16 -> handshakeCode = nullableStringAdapter.fromJson(reader)
                17 -> handshake = handshakeAdapter.fromJson(reader)
                18 -> historyChanges = historyChangesAdapter.fromJson(reader)
                19 -> fees = feesAdapter.fromJson(reader)
                // The bit is cleared even when the JSON value is null, so {"group": null} passes
                // null to the constructor instead of the default; only an absent name keeps the
                // default.
                20 -> {
                    group = groupAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt() // Clear the bit for the defaulted field group
                }
                // Bit 21 corresponds to share as the 22nd constructor parameter, just as bit 20
                // corresponds to group as the 21st; a new defaulted parameter needs its own bit at
                // its own position.
                21 -> {
                    share = shareAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt() // Clear the bit for the defaulted field share
                }
            }
        }

        // 4. End reading the JSON object
        reader.endObject()

        // With both names present, mask is 0xffffffff and 0xffefffff and 0xffdfffff, which gives
        // 0xffcfffff, so the direct call runs. If only group appeared, mask stays 0xffefffff with
        // bit 21 still set. Control then falls to the reflective path, and share takes its
        // default.
        if (mask == 0xffcfffff.toInt()) { // Every field with a default value was read
            // Each ?: throws missingProperty for a required name that never appeared in the
            // object.
            return CaltaNorOrderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortId = shortId,
                orderNumber = orderNumber,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                arrivedAt = arrivedAt,
                closedAt = closedAt,
                lastStatus = lastStatus ?: throw Util.missingProperty("lastStatus", "lastStatus", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                pickUp = pickUp,
                delivery = delivery,
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
                review = review,
                bag = bag ?: throw Util.missingProperty("bag", "bag", reader),
                deliveryMethod = deliveryMethod,
                handshakeCode = handshakeCode,
                handshake = handshake,
                historyChanges = historyChanges,
                fees = fees,
                group = group,
                share = share
            )
        }

        // Reflection constructor
        var localConstructorRef = constructorRef
        // The types must list the primary constructor's 22 parameters in order, followed by the
        // Int mask and the DefaultConstructorMarker that Kotlin appends to its synthetic defaults
        // constructor. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        // apply stores the result in constructorRef for later calls. In the call below, each set
        // bit in mask makes that constructor use the default for the matching parameter, and the
        // trailing null fills the marker slot.
        if (localConstructorRef == null) {
            localConstructorRef = CaltaNorOrderResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                DetailsResponse::class.java, PickUpResponse::class.java, DeliveryResponse::class.java,
                MerchantResponse::class.java, PaymentsResponse::class.java, ReviewResponse::class.java,
                BagResponse::class.java, DeliveryMethodResponse::class.java, String::class.java,
                HandshakeResponse::class.java, HistoryChangesResponse::class.java, List::class.java,
                GroupResponse::class.java, CaltaNorOrderResponse.ShareOrderResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
        }

        // Create instance of CaltaNorOrderResponse using reflection
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            shortId,
            orderNumber,
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            arrivedAt,
            closedAt,
            lastStatus ?: throw Util.missingProperty("lastStatus", "lastStatus", reader),
            details ?: throw Util.missingProperty("details", "details", reader),
            pickUp,
            delivery,
            merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            payments ?: throw Util.missingProperty("payments", "payments", reader),
            review,
            bag ?: throw Util.missingProperty("bag", "bag", reader),
            deliveryMethod,
            handshakeCode,
            handshake,
            historyChanges,
            fees,
            group,
            share,
            mask,
            null
        )
    }

    // Serializes the CaltaNorOrderResponse object to a JSON writer
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CaltaNorOrderResponse?) {
        // Throw an exception if the provided object is null, as it's required for serialization
        if (value == null) {
            // A null value is rejected rather than written as a JSON null. Callers that need
            // nullable output wrap this adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Start writing the JSON object
        writer.beginObject()

        // Write the "id" field
        writer.name("id")
        // Each name is written in the same order as options and through the same adapter used to
        // read it, so fromJson can read this output back.
        stringAdapter.toJson(writer, value.id) // Non-nullable

        // Write the "shortId" field
        writer.name("shortId")
        // The name is written even when the value is null. Moshi's JsonWriter keeps the null pair
        // only when serializeNulls is enabled and otherwise drops the pair entirely.
        nullableStringAdapter.toJson(writer, value.shortId) // Nullable

        // Write the "orderNumber" field
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber) // Nullable

        // Write the "createdAt" field
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt) // Non-nullable

        // Write the "updatedAt" field
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt) // Non-nullable

        // Write the "arrivedAt" field
        writer.name("arrivedAt")
        nullableStringAdapter.toJson(writer, value.arrivedAt) // Nullable

        // Write the "closedAt" field
        writer.name("closedAt")
        nullableStringAdapter.toJson(writer, value.closedAt) // Nullable

        // Write the "lastStatus" field
        writer.name("lastStatus")
        stringAdapter.toJson(writer, value.lastStatus) // Non-nullable

        // Write the "details" field
        writer.name("details")
        // Nested objects are delegated whole to their child adapters, which write their own braces
        // and fields inside this object.
        detailsAdapter.toJson(writer, value.details) // Non-nullable

        // Write the "pickUp" field
        writer.name("pickUp")
        pickUpAdapter.toJson(writer, value.pickUp) // Nullable

        // Write the "delivery" field
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value.delivery) // Nullable

        // Write the "merchant" field
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant) // Non-nullable

        // Write the "payments" field
        writer.name("payments")
        paymentsAdapter.toJson(writer, value.payments) // Non-nullable

        // Write the "review" field
        writer.name("review")
        reviewAdapter.toJson(writer, value.review) // Nullable

        // Write the "bag" field
        writer.name("bag")
        bagAdapter.toJson(writer, value.bag) // Non-nullable

        // Write the "deliveryMethod" field
        writer.name("deliveryMethod")
        deliveryMethodAdapter.toJson(writer, value.deliveryMethod) // Nullable

        // Write the "handshakeCode" field
        writer.name("handshakeCode")
        nullableStringAdapter.toJson(writer, value.handshakeCode) // Nullable

        // Write the "handshake" field
        writer.name("handshake")
        handshakeAdapter.toJson(writer, value.handshake) // Nullable

        // Write the "historyChanges" field
        writer.name("historyChanges")
        historyChangesAdapter.toJson(writer, value.historyChanges) // Nullable

        // Write the "fees" field
        writer.name("fees")
        feesAdapter.toJson(writer, value.fees) // Nullable

        // Write the "group" field
        writer.name("group")
        // group and share are always written, including default values. Reading this output back
        // therefore clears both mask bits and takes the direct constructor path.
        groupAdapter.toJson(writer, value.group) // Nullable

        // Write the "share" field
        writer.name("share")
        shareAdapter.toJson(writer, value.share) // Nullable

        // End the JSON object
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(CaltaNorOrderResponse)", which identifies this adapter when it
     * is printed.
     */
    override fun toString(): String {
        // 47 is the exact length of "GeneratedJsonAdapter(CaltaNorOrderResponse)": 21 + 25 + 1
        // characters.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
                .append("CaltaNorOrderResponse")
            append(')')
        }
    }
}

/*
 * Converts StaticOrderResponse objects to and from JSON with Moshi, using one delegate adapter per
 * property type, each resolved once from the Moshi instance passed in. fromJson walks the object
 * key by key and matches each name against a fixed option table. It keeps each value in a local,
 * then builds the instance. If "group" was read it calls the normal constructor; otherwise it
 * calls a reflective constructor that takes a bit mask of parameters to default. toJson writes the
 * same 21 keys back in a fixed order, and the only mutable field is the cached reflective
 * constructor.
 */
package br.com.miretec.waiting.data.api.model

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
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the delegate adapters below are resolved; it is not kept
 * as a field.
 */
internal class StaticOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StaticOrderResponse>() {
    /**
     * Positions in this table are the indexes selectName returns and the when branches in fromJson
     * switch on, so reordering or inserting a name shifts every branch; the payments property is
     * read from the key "paymentsV2".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "shortId", "orderNumber", "createdAt", "updatedAt", "arrivedAt", "closedAt", "lastStatus",
        "details", "pickUp", "delivery", "merchant", "paymentsV2", "review", "bag", "deliveryMethod",
        "handshakeCode", "handshake", "historyChanges", "fees", "group"
    )

    /**
     * Shared by id, createdAt, updatedAt and lastStatus; any null it returns is turned into an
     * error by the callers in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Same String type as above, kept for the optional strings, whose nulls are stored as they
     * are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "shortId"
    )
    private val detailsResponseAdapter: JsonAdapter<DetailsResponse> = moshi.adapter(
        DetailsResponse::class.java,
        emptySet(),
        "details"
    )
    /**
     * Optional nested objects use nullable delegates, and fromJson stores their nulls without any
     * check.
     */
    private val nullablePickUpResponseAdapter: JsonAdapter<PickUpResponse?> =
        moshi.adapter(
            PickUpResponse::class.java,
            emptySet(),
            "pickUp"
        )
    private val nullableDeliveryResponseAdapter: JsonAdapter<DeliveryResponse?> =
        moshi.adapter(
            DeliveryResponse::class.java,
            emptySet(),
            "delivery"
        )
    private val merchantResponseAdapter: JsonAdapter<MerchantResponse> = moshi.adapter(
        MerchantResponse::class.java,
        emptySet(),
        "merchant"
    )
    private val paymentsResponseAdapter: JsonAdapter<PaymentsResponse> = moshi.adapter(
        PaymentsResponse::class.java,
        emptySet(),
        "payments"
    )
    private val nullableReviewResponseAdapter: JsonAdapter<ReviewResponse?> = moshi.adapter(
        ReviewResponse::class.java,
        emptySet(),
        "review"
    )
    private val bagResponseAdapter: JsonAdapter<BagResponse> = moshi.adapter(
        BagResponse::class.java,
        emptySet(),
        "bag"
    )
    private val nullableDeliveryMethodResponseAdapter: JsonAdapter<DeliveryMethodResponse?> =
        moshi.adapter(
            DeliveryMethodResponse::class.java,
            emptySet(),
            "deliveryMethod"
        )
    private val nullableHandshakeResponseAdapter: JsonAdapter<HandshakeResponse?> =
        moshi.adapter(
            HandshakeResponse::class.java,
            emptySet(),
            "handshake"
        )
    private val nullableHistoryChangesResponseAdapter: JsonAdapter<HistoryChangesResponse?> =
        moshi.adapter(
            HistoryChangesResponse::class.java,
            emptySet(),
            "historyChanges"
        )
    /**
     * MutableList::class.java is java.util.List on the JVM, so this resolves Moshi's list adapter
     * for List<OrderFeesResponse>.
     */
    private val nullableListOfOrderFeesResponseAdapter: JsonAdapter<List<OrderFeesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OrderFeesResponse::class.java
            ), emptySet(), "fees"
        )
    private val nullableGroupResponseAdapter: JsonAdapter<GroupResponse?> =
        moshi.adapter(
            GroupResponse::class.java,
            emptySet(),
            "group"
        )

    @Volatile
    private var constructorRef: Constructor<StaticOrderResponse>? = null

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A required
     * property fails through unexpectedNull when its value is JSON null, or through
     * missingProperty when its key never appears.
     */
    override fun fromJson(reader: JsonReader): StaticOrderResponse {
        // One bit per constructor parameter, all set at the start; a set bit tells the reflective
        // constructor to use that parameter's default, and only bit 20 (group) is ever cleared
        // here.
        var mask0 = -1
        var id: String? = null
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
        var reviews: ReviewResponse? = null
        var bag: BagResponse? = null
        var deliveryMethod: DeliveryMethodResponse? = null
        var handshakeCode: String? = null
        var handshake: HandshakeResponse? = null
        var historyChanges: HistoryChangesResponse? = null
        var fees: List<OrderFeesResponse>? = null
        var group: GroupResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 when the name is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName finds no match it leaves the name unread, so both the name
                    // and its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value fails here at once; a key that never appears is
                // caught after the loop.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                1 -> shortId = nullableStringAdapter.fromJson(reader)
                2 -> orderNumber = nullableStringAdapter.fromJson(reader)
                3 -> createdAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt", reader
                    )
                4 -> updatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAt", "updatedAt", reader
                    )
                5 -> arrivedAt = nullableStringAdapter.fromJson(reader)
                6 -> closedAt = nullableStringAdapter.fromJson(reader)
                7 -> lastStatus =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastStatus", "lastStatus", reader
                    )
                8 -> details =
                    detailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "details", "details",
                        reader
                    )
                9 -> pickUp = nullablePickUpResponseAdapter.fromJson(reader)
                10 -> delivery = nullableDeliveryResponseAdapter.fromJson(reader)
                11 -> merchant =
                    merchantResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant", "merchant",
                        reader
                    )
                // The error names both the Kotlin property payments and the JSON key paymentsV2 it
                // came from.
                12 -> payments =
                    paymentsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payments", "paymentsV2", reader
                    )
                // The local is named reviews, but it is passed to the constructor parameter
                // review.
                13 -> reviews = nullableReviewResponseAdapter.fromJson(reader)
                14 -> bag = bagResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bag", "bag", reader
                )
                15 -> deliveryMethod = nullableDeliveryMethodResponseAdapter.fromJson(reader)
                16 -> handshakeCode = nullableStringAdapter.fromJson(reader)
                17 -> handshake = nullableHandshakeResponseAdapter.fromJson(reader)
                18 -> historyChanges = nullableHistoryChangesResponseAdapter.fromJson(reader)
                19 -> fees = nullableListOfOrderFeesResponseAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null goes to
                // the constructor instead of the default.
                20 -> {
                    group = nullableGroupResponseAdapter.fromJson(reader)
                    // Marks the defaulted "group" parameter as present
                    mask0 = mask0 and 0xffefffff.toInt()
                }
            }
        }
        // Construction starts only after the whole object has been consumed.
        reader.endObject()
        // Example: an object containing "group" ends with mask0 = 0xffefffff (bit 20 cleared) and
        // takes this branch. Without "group", mask0 stays -1, and the reflective path applies the
        // class's own default for group.
        if (mask0 == 0xffefffff.toInt()) {
            // Every parameter with a default was read, so the constructor can be called directly
            return StaticOrderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shortId = shortId,
                orderNumber = orderNumber,
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt", "createdAt", reader
                ),
                updatedAt = updatedAt ?: throw Util.missingProperty(
                    "updatedAt", "updatedAt", reader
                ),
                arrivedAt = arrivedAt,
                closedAt = closedAt,
                lastStatus = lastStatus ?: throw Util.missingProperty(
                    "lastStatus", "lastStatus", reader
                ),
                details = details ?: throw Util.missingProperty(
                    "details", "details", reader
                ),
                pickUp = pickUp,
                delivery = delivery,
                merchant = merchant ?: throw Util.missingProperty(
                    "merchant", "merchant", reader
                ),
                payments = payments ?: throw Util.missingProperty(
                    "payments", "paymentsV2", reader
                ),
                review = reviews,
                bag = bag ?: throw Util.missingProperty("bag", "bag", reader),
                deliveryMethod = deliveryMethod,
                handshakeCode = handshakeCode,
                handshake = handshake,
                historyChanges = historyChanges,
                fees = fees,
                group = group
            )
        } else {
            // Missing defaulted parameters: go through the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StaticOrderResponse> = this.constructorRef
                ?: StaticOrderResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    DetailsResponse::class.java, PickUpResponse::class.java, DeliveryResponse::class.java,
                    MerchantResponse::class.java, PaymentsResponse::class.java, ReviewResponse::class.java,
                    BagResponse::class.java, DeliveryMethodResponse::class.java, String::class.java,
                    HandshakeResponse::class.java, HistoryChangesResponse::class.java, List::class.java,
                    GroupResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 and a null marker. They
            // must match the types given to getDeclaredConstructor above, which end in the Int
            // mask and the marker class. Required values still raise the same missingProperty
            // errors as in the direct branch.
            return localConstructor.newInstance(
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
                payments ?: throw Util.missingProperty("payments", "paymentsV2", reader),
                reviews,
                bag ?: throw Util.missingProperty("bag", "bag", reader),
                deliveryMethod,
                handshakeCode,
                handshake,
                historyChanges,
                fees,
                group,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 21 keys in the order of the option table, using the JSON names paymentsV2 and
     * review so that fromJson can read the output back. Nullable properties go through the
     * nullable delegates, which pass their null to the writer.
     */
    override fun toJson(writer: JsonWriter, value: StaticOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("shortId")
        nullableStringAdapter.toJson(writer, value.shortId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("arrivedAt")
        nullableStringAdapter.toJson(writer, value.arrivedAt)
        writer.name("closedAt")
        nullableStringAdapter.toJson(writer, value.closedAt)
        writer.name("lastStatus")
        stringAdapter.toJson(writer, value.lastStatus)
        writer.name("details")
        detailsResponseAdapter.toJson(writer, value.details)
        writer.name("pickUp")
        nullablePickUpResponseAdapter.toJson(writer, value.pickUp)
        writer.name("delivery")
        nullableDeliveryResponseAdapter.toJson(writer, value.delivery)
        writer.name("merchant")
        merchantResponseAdapter.toJson(writer, value.merchant)
        writer.name("paymentsV2")
        paymentsResponseAdapter.toJson(writer, value.payments)
        writer.name("review")
        nullableReviewResponseAdapter.toJson(writer, value.review)
        writer.name("bag")
        bagResponseAdapter.toJson(writer, value.bag)
        writer.name("deliveryMethod")
        nullableDeliveryMethodResponseAdapter.toJson(writer, value.deliveryMethod)
        writer.name("handshakeCode")
        nullableStringAdapter.toJson(writer, value.handshakeCode)
        writer.name("handshake")
        nullableHandshakeResponseAdapter.toJson(writer, value.handshake)
        writer.name("historyChanges")
        nullableHistoryChangesResponseAdapter.toJson(writer, value.historyChanges)
        writer.name("fees")
        nullableListOfOrderFeesResponseAdapter.toJson(writer, value.fees)
        writer.name("group")
        nullableGroupResponseAdapter.toJson(writer, value.group)
        writer.endObject()
    }

    /**
     * A capacity of 41 fits the result exactly: 21 chars for the prefix with its parenthesis, 19
     * for the class name and one for the closing ')'.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("StaticOrderResponse").append(')')
        }
    }
}

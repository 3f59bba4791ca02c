/*
 * Converts the order-event metadata object to and from a flat JSON object of 31 optional keys,
 * handing each value to a Moshi adapter fetched once at construction. fromJson reads keys in any
 * order into locals, matching each name to its index in the options table, and builds the response
 * only after the whole object is consumed; toJson writes every key in one fixed order. The options
 * table, the when branches and the toJson names must stay in step, because several JSON keys
 * differ from the property they fill, such as boxDescription for location and status for
 * paymentGroupResultStatus. Nested payment-error and handshake values go through their own
 * adapters.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderEventsMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEventsMetadataResponse>() {
    /**
     * The position of each string is the number fromJson branches on: customerId is 0 and
     * handshake is 30. A new key must be appended here and given the same number in the when,
     * because inserting one in the middle shifts every later branch onto the wrong property. Names
     * match exactly, so CANCEL_CODE is only recognised in that spelling.
     */
    private val options = JsonReader.Options.of(
        "customerId",
        "driverId",
        "driverName",
        "driverPhotoUrl",
        "tip",
        "qrcode",
        "boxDescription",
        "firstCode",
        "etaDestination",
        "reason",
        "stopsToDelivery",
        "chatId",
        "pickupAreaType",
        "pickupAreaCode",
        "modal",
        "CANCEL_CODE",
        "constraintStatus",
        "score",
        "comment",
        "reply",
        "patchRequestId",
        "approvalTimeout",
        "agent",
        "approvalAgent",
        "notificationType",
        "changeLevel",
        "contactless",
        "status",
        "updatedDeliveryTime",
        "paymentError",
        "handshake",
    )
    /**
     * This one String adapter serves every string property. The last argument only names the field
     * in Moshi's lookup errors, so reusing customerId for other keys does not change decoding.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "customerId")
    /**
     * javaObjectType asks for the boxed Long so the adapter can hand back null. A number with a
     * fraction, such as 1.5, cannot be read as a Long and makes fromJson throw.
     */
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "tip")
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "stopsToDelivery")
    /**
     * Types.newParameterizedType keeps the String element type, which a bare List class would
     * drop, so list elements are checked as strings while reading.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "constraintStatus")
    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "score")
    /**
     * The label isHandshakeContactless only appears in lookup errors; the JSON key this adapter
     * reads and writes is contactless.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isHandshakeContactless")
    private val nullablePaymentErrorAdapter = moshi.adapter<OrderEventsMetadataResponse.PaymentError>(OrderEventsMetadataResponse.PaymentError::class.java, emptySet(), "paymentError")
    private val nullableOrderEventsHandshakeResponseAdapter =
        moshi.adapter<OrderEventsMetadataResponse.OrderEventsHandshakeResponse>(OrderEventsMetadataResponse.OrderEventsHandshakeResponse::class.java, emptySet(), "handshake")

    /**
     * A key that never appears leaves its property null, and a key repeated in one object keeps
     * its last value. Example: {"qrcode":"A1","boxDescription":"B","x":1} gives qrCode A1 and
     * location B, skips x, and leaves the other 29 properties null.
     */
    override fun fromJson(reader: JsonReader): OrderEventsMetadataResponse {
        var customerId: String? = null
        var driverId: String? = null
        var driverName: String? = null
        var driverPhotoUrl: String? = null
        var tip: Long? = null
        var qrCode: String? = null
        var location: String? = null
        var firstCode: String? = null
        var etaDestination: String? = null
        var reason: String? = null
        var stopsToDelivery: Int? = null
        var chatId: String? = null
        var pickupAreaType: String? = null
        var pickupAreaCode: String? = null
        var modal: String? = null
        var cancelCode: String? = null
        var constraintStatus: List<String>? = null
        var score: Double? = null
        var comment: String? = null
        var reply: String? = null
        var patchId: String? = null
        var patchApprovalTimeout: String? = null
        var patchAgent: String? = null
        var approvalPatchAgent: String? = null
        var patchNotificationType: String? = null
        var patchChangeLevel: String? = null
        var isHandshakeContactless: Boolean? = null
        var paymentGroupResultStatus: String? = null
        var updatedDeliveryTime: String? = null
        var paymentError: OrderEventsMetadataResponse.PaymentError? = null
        var handshake: OrderEventsMetadataResponse.OrderEventsHandshakeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index, so the value adapter
            // called in that branch starts at the value itself.
            when (reader.selectName(options)) {
                0 -> customerId = nullableStringAdapter.fromJson(reader)
                1 -> driverId = nullableStringAdapter.fromJson(reader)
                2 -> driverName = nullableStringAdapter.fromJson(reader)
                3 -> driverPhotoUrl = nullableStringAdapter.fromJson(reader)
                4 -> tip = nullableLongAdapter.fromJson(reader)
                5 -> qrCode = nullableStringAdapter.fromJson(reader)
                // Index 6 is the boxDescription key, which fills location.
                6 -> location = nullableStringAdapter.fromJson(reader)
                7 -> firstCode = nullableStringAdapter.fromJson(reader)
                8 -> etaDestination = nullableStringAdapter.fromJson(reader)
                9 -> reason = nullableStringAdapter.fromJson(reader)
                10 -> stopsToDelivery = nullableIntAdapter.fromJson(reader)
                11 -> chatId = nullableStringAdapter.fromJson(reader)
                12 -> pickupAreaType = nullableStringAdapter.fromJson(reader)
                13 -> pickupAreaCode = nullableStringAdapter.fromJson(reader)
                14 -> modal = nullableStringAdapter.fromJson(reader)
                // Index 15 is the upper-case CANCEL_CODE key, unlike the camel-case names around
                // it.
                15 -> cancelCode = nullableStringAdapter.fromJson(reader)
                16 -> constraintStatus = nullableListOfStringAdapter.fromJson(reader)
                17 -> score = nullableDoubleAdapter.fromJson(reader)
                18 -> comment = nullableStringAdapter.fromJson(reader)
                19 -> reply = nullableStringAdapter.fromJson(reader)
                20 -> patchId = nullableStringAdapter.fromJson(reader)
                21 -> patchApprovalTimeout = nullableStringAdapter.fromJson(reader)
                22 -> patchAgent = nullableStringAdapter.fromJson(reader)
                23 -> approvalPatchAgent = nullableStringAdapter.fromJson(reader)
                24 -> patchNotificationType = nullableStringAdapter.fromJson(reader)
                25 -> patchChangeLevel = nullableStringAdapter.fromJson(reader)
                // Index 26 is the contactless key.
                26 -> isHandshakeContactless = nullableBooleanAdapter.fromJson(reader)
                // Index 27 is the status key, which fills paymentGroupResultStatus.
                27 -> paymentGroupResultStatus = nullableStringAdapter.fromJson(reader)
                28 -> updatedDeliveryTime = nullableStringAdapter.fromJson(reader)
                29 -> paymentError = nullablePaymentErrorAdapter.fromJson(reader)
                30 -> handshake = nullableOrderEventsHandshakeResponseAdapter.fromJson(reader)
                -1 -> {
                    // For a name missing from options, selectName returns -1 and consumes nothing.
                    // The name and then its whole value, including any nested object or array,
                    // must both be skipped before the loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader just past it, so an enclosing adapter can go on
        // with its own next key.
        reader.endObject()
        // The response is built only after endObject, so a malformed object throws before any
        // result exists. Every argument is named, so the constructor's parameter order does not
        // matter here.
        return OrderEventsMetadataResponse(
            customerId = customerId,
            driverId = driverId,
            driverName = driverName,
            driverPhotoUrl = driverPhotoUrl,
            tip = tip,
            qrCode = qrCode,
            location = location,
            firstCode = firstCode,
            etaDestination = etaDestination,
            reason = reason,
            stopsToDelivery = stopsToDelivery,
            chatId = chatId,
            pickupAreaType = pickupAreaType,
            pickupAreaCode = pickupAreaCode,
            modal = modal,
            cancelCode = cancelCode,
            constraintStatus = constraintStatus,
            score = score,
            comment = comment,
            reply = reply,
            patchId = patchId,
            patchApprovalTimeout = patchApprovalTimeout,
            patchAgent = patchAgent,
            approvalPatchAgent = approvalPatchAgent,
            patchNotificationType = patchNotificationType,
            patchChangeLevel = patchChangeLevel,
            isHandshakeContactless = isHandshakeContactless,
            paymentGroupResultStatus = paymentGroupResultStatus,
            updatedDeliveryTime = updatedDeliveryTime,
            paymentError = paymentError,
            handshake = handshake,
        )
    }

    /**
     * A null top-level value throws instead of writing null; as the message says, callers that
     * need null go through nullSafe(). Each name is written before its value because JsonWriter
     * requires a name inside an object. Whether a null property comes out as null or is dropped
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderEventsMetadataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("driverId")
        nullableStringAdapter.toJson(writer, value.driverId)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value.driverName)
        writer.name("driverPhotoUrl")
        nullableStringAdapter.toJson(writer, value.driverPhotoUrl)
        writer.name("tip")
        nullableLongAdapter.toJson(writer, value.tip)
        writer.name("qrcode")
        nullableStringAdapter.toJson(writer, value.qrCode)
        // location is written under boxDescription, matching option 6, so fromJson reads the
        // output back into the same property.
        writer.name("boxDescription")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("firstCode")
        nullableStringAdapter.toJson(writer, value.firstCode)
        writer.name("etaDestination")
        nullableStringAdapter.toJson(writer, value.etaDestination)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("stopsToDelivery")
        nullableIntAdapter.toJson(writer, value.stopsToDelivery)
        writer.name("chatId")
        nullableStringAdapter.toJson(writer, value.chatId)
        writer.name("pickupAreaType")
        nullableStringAdapter.toJson(writer, value.pickupAreaType)
        writer.name("pickupAreaCode")
        nullableStringAdapter.toJson(writer, value.pickupAreaCode)
        writer.name("modal")
        nullableStringAdapter.toJson(writer, value.modal)
        // This key must match the CANCEL_CODE spelling in options, or written output would not
        // read back into cancelCode.
        writer.name("CANCEL_CODE")
        nullableStringAdapter.toJson(writer, value.cancelCode)
        writer.name("constraintStatus")
        nullableListOfStringAdapter.toJson(writer, value.constraintStatus)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value.score)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("reply")
        nullableStringAdapter.toJson(writer, value.reply)
        writer.name("patchRequestId")
        nullableStringAdapter.toJson(writer, value.patchId)
        writer.name("approvalTimeout")
        nullableStringAdapter.toJson(writer, value.patchApprovalTimeout)
        writer.name("agent")
        nullableStringAdapter.toJson(writer, value.patchAgent)
        writer.name("approvalAgent")
        nullableStringAdapter.toJson(writer, value.approvalPatchAgent)
        writer.name("notificationType")
        nullableStringAdapter.toJson(writer, value.patchNotificationType)
        writer.name("changeLevel")
        nullableStringAdapter.toJson(writer, value.patchChangeLevel)
        writer.name("contactless")
        nullableBooleanAdapter.toJson(writer, value.isHandshakeContactless)
        // paymentGroupResultStatus goes out under the plain key status, matching option 27.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.paymentGroupResultStatus)
        writer.name("updatedDeliveryTime")
        nullableStringAdapter.toJson(writer, value.updatedDeliveryTime)
        writer.name("paymentError")
        nullablePaymentErrorAdapter.toJson(writer, value.paymentError)
        writer.name("handshake")
        nullableOrderEventsHandshakeResponseAdapter.toJson(writer, value.handshake)
        writer.endObject()
    }

    /**
     * Only a label for logs and debugging; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"OrderEventsMetadataResponse"})"
}

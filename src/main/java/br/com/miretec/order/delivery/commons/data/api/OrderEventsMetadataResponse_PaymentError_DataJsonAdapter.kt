/*
 * Converts OrderEventsMetadataResponse.PaymentError.Data to and from a JSON object with Moshi,
 * mapping each of its 15 properties to a fixed JSON key, many of them dotted names. fromJson walks
 * the object once, matching each name against the options table built in init, whose order gives
 * the indices used in the when. It then builds the object either with the primary constructor or,
 * through reflection, with the Kotlin default-arguments constructor, which is looked up once and
 * cached in constructorRef. toJson writes the same keys back in the same order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderEventsMetadataResponse_PaymentError_DataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEventsMetadataResponse.PaymentError.Data>() {
    /**
     * Filled in init from the key list; position i there is branch i in fromJson, so keys and
     * branches must be changed together.
     */
    private val options: JsonReader.Options

    /**
     * One String? adapter is shared by all fourteen String properties, reading and writing JSON
     * null as null.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "expectedAction")

    @Suppress("UNCHECKED_CAST")
    private val nullableCardConfirmationAdapter: JsonAdapter<CardConfirmation?> = moshi.adapter(CardConfirmation::class.java, kotlin.collections.emptySet(), "cardConfirmation")

    @Volatile
    private var constructorRef: Constructor<OrderEventsMetadataResponse.PaymentError.Data>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OrderEventsMetadataResponse.PaymentError.Data" + ')'
    }

    override fun fromJson(reader: JsonReader): OrderEventsMetadataResponse.PaymentError.Data {
        reader.beginObject()
        // Bit mask in the layout the Kotlin default-arguments constructor expects: a set bit i
        // makes it use the declared default for parameter i. It starts as all ones, and only bits
        // 2 (cardTokenId) and 3 (paymentMethodId) are ever cleared, when their keys appear.
        var mask0 = -1
        var expectedAction: String? = null
        var ticketAuthUrl: String? = null
        var cardTokenId: String? = null
        var paymentMethodId: String? = null
        var cardConfirmation: CardConfirmation? = null
        var serverTransID: String? = null
        var acsTransID: String? = null
        var acsReferenceNumber: String? = null
        var identifier: String? = null
        var signedContent: String? = null
        var messageVersion: String? = null
        var paymentId: String? = null
        var directoryServerId: String? = null
        var publicKey: String? = null
        var serverTransId: String? = null
        // Keys may come in any order; a key seen twice keeps its last value, and a key never seen
        // leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key: skip its name and its whole value, nested objects included, so
                    // the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> expectedAction = this.nullableStringAdapter.fromJson(reader)
                1 -> ticketAuthUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    // Even an explicit JSON null clears the bit, so null is passed instead of the
                    // property's default.
                    cardTokenId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    paymentMethodId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> cardConfirmation = this.nullableCardConfirmationAdapter.fromJson(reader)
                5 -> {
                    // Index 5 and index 14 are different keys, the threeDS2ResponseData one here
                    // and the plain threeds2 one at 14, kept in serverTransID and serverTransId,
                    // which differ only in letter case.
                    serverTransID = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    acsTransID = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    acsReferenceNumber = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    identifier = this.nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    signedContent = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    messageVersion = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    paymentId = this.nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    directoryServerId = this.nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    publicKey = this.nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    serverTransId = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; fromJson needs the reader to be just before this object,
        // since beginObject throws otherwise.
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == 0xFFFFFFF3.toInt()) {
            // Example: with both keys present, mask0 = -1 & ~0x4 & ~0x8 = 0xFFFFFFF3, so this
            // branch runs; with only card_token_id it is 0xFFFFFFFB, so the code falls through and
            // paymentMethodId takes its default.
            return OrderEventsMetadataResponse.PaymentError.Data(
                    expectedAction,
                    ticketAuthUrl,
                    cardTokenId,
                    paymentMethodId,
                    cardConfirmation,
                    serverTransID,
                    acsTransID,
                    acsReferenceNumber,
                    identifier,
                    signedContent,
                    messageVersion,
                    paymentId,
                    directoryServerId,
                    publicKey,
                    serverTransId
            )
        }
        // Otherwise go through the synthetic default-arguments constructor
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // Synthetic signature: the 15 property types in order, one Int mask, then the
            // DefaultConstructorMarker type; this list must match Data's constructor exactly or
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = OrderEventsMetadataResponse.PaymentError.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CardConfirmation::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Passes mask0 as the Int and null for the marker; an exception thrown by the constructor
        // arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                expectedAction,
                ticketAuthUrl,
                cardTokenId,
                paymentMethodId,
                cardConfirmation,
                serverTransID,
                acsTransID,
                acsReferenceNumber,
                identifier,
                signedContent,
                messageVersion,
                paymentId,
                directoryServerId,
                publicKey,
                serverTransId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderEventsMetadataResponse.PaymentError.Data?) {
        // This adapter never writes a null object itself; a nullable value needs the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether the null is emitted or the
        // name is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("expectedAction")
        this.nullableStringAdapter.toJson(writer, value.expectedAction)
        writer.name("ticket.auth_url")
        this.nullableStringAdapter.toJson(writer, value.ticketAuthUrl)
        writer.name("card_token_id")
        this.nullableStringAdapter.toJson(writer, value.cardTokenId)
        writer.name("payment_method_id")
        this.nullableStringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("cardConfirmation")
        this.nullableCardConfirmationAdapter.toJson(writer, value.cardConfirmation)
        writer.name("adyen.threeds2.threeDS2ResponseData.threeDSServerTransID")
        this.nullableStringAdapter.toJson(writer, value.serverTransID)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsTransID")
        this.nullableStringAdapter.toJson(writer, value.acsTransID)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsReferenceNumber")
        this.nullableStringAdapter.toJson(writer, value.acsReferenceNumber)
        writer.name("transaction.identifier")
        this.nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("adyen.threeds2.threeDS2ResponseData.acsSignedContent")
        this.nullableStringAdapter.toJson(writer, value.signedContent)
        writer.name("adyen.threeds2.threeDS2ResponseData.messageVersion")
        this.nullableStringAdapter.toJson(writer, value.messageVersion)
        writer.name("ifood.gateway.payment_id")
        this.nullableStringAdapter.toJson(writer, value.paymentId)
        writer.name("adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId")
        this.nullableStringAdapter.toJson(writer, value.directoryServerId)
        writer.name("adyen.threeds2.threeDS2DirectoryServerInformation.publicKey")
        this.nullableStringAdapter.toJson(writer, value.publicKey)
        writer.name("adyen.threeds2.threeDSServerTransID")
        this.nullableStringAdapter.toJson(writer, value.serverTransId)
        writer.endObject()
    }

    init {
        // This order fixes the indices 0 to 14 matched in fromJson, and the names must agree with
        // those written in toJson for a value to round-trip.
        this.options = JsonReader.Options.of(
                "expectedAction",
                "ticket.auth_url",
                "card_token_id",
                "payment_method_id",
                "cardConfirmation",
                "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID",
                "adyen.threeds2.threeDS2ResponseData.acsTransID",
                "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber",
                "transaction.identifier",
                "adyen.threeds2.threeDS2ResponseData.acsSignedContent",
                "adyen.threeds2.threeDS2ResponseData.messageVersion",
                "ifood.gateway.payment_id",
                "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId",
                "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey",
                "adyen.threeds2.threeDSServerTransID"
        )
    }
}

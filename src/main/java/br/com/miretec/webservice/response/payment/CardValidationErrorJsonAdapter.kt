/*
 * Converts CardValidationError to and from JSON with Moshi. fromJson reads the five known keys of
 * an object and skips any others. It collects the values into locals and a bit mask. When both
 * card_token_id and payment_method_id were present, it builds the object with the plain
 * constructor. Otherwise it uses a reflected defaults constructor, looked up once and cached in
 * constructorRef. toJson writes the same five keys in a fixed order through the shared nullable
 * adapters.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardValidationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CardValidationError>() {
    /**
     * The position of each key is the index selectName returns, so this order must match the
     * branches in fromJson; "ticket.auth_url" is matched as one literal name, not as a nested
     * path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticket.auth_url",
            "card_token_id",
            "payment_method_id",
            "cardConfirmation",
            "expectedAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ticketAuthUrl")

    private val nullableCardConfirmationAdapter: JsonAdapter<CardConfirmation?> =
            moshi.adapter(CardConfirmation::class.java, emptySet(), "cardConfirmation")

    @Volatile
    private var constructorRef: Constructor<CardValidationError>? = null

    /**
     * 41 is the exact length: 21 for the prefix with its parenthesis, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CardValidationError").append(')')
    }

    override fun fromJson(reader: JsonReader): CardValidationError {
        reader.beginObject()
        // A set bit marks a parameter that keeps its default value.
        var mask0 = -1
        var ticketAuthUrl: String? = null
        var cardTokenId: String? = null
        var paymentMethodId: String? = null
        var cardConfirmation: CardConfirmation? = null
        var expectedAction: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticketAuthUrl = nullableStringAdapter.fromJson(reader)
                1 -> {
                    cardTokenId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, so cardTokenId is passed as read, even when the JSON value is
                    // an explicit null, instead of taking its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> cardConfirmation = nullableCardConfirmationAdapter.fromJson(reader)
                4 -> expectedAction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bits 1 and 2 are both cleared; with only card_token_id present the mask
        // stays 0xfffffffd, bit 2 is still set and paymentMethodId falls back to its default.
        if (mask0 == 0xfffffff9.toInt()) {
            return CardValidationError(
                    ticketAuthUrl = ticketAuthUrl,
                    cardTokenId = cardTokenId,
                    paymentMethodId = paymentMethodId,
                    cardConfirmation = cardConfirmation,
                    expectedAction = expectedAction
            )
        }
        // Some values are missing, so let the synthetic constructor fill in the defaults.
        val localConstructor: Constructor<CardValidationError> = this.constructorRef
                ?: CardValidationError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, CardConfirmation::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the defaults constructor takes after
        // the mask.
        return localConstructor.newInstance(
                ticketAuthUrl,
                cardTokenId,
                paymentMethodId,
                cardConfirmation,
                expectedAction,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardValidationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket.auth_url")
        nullableStringAdapter.toJson(writer, value_.ticketAuthUrl)
        writer.name("card_token_id")
        nullableStringAdapter.toJson(writer, value_.cardTokenId)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("cardConfirmation")
        nullableCardConfirmationAdapter.toJson(writer, value_.cardConfirmation)
        writer.name("expectedAction")
        nullableStringAdapter.toJson(writer, value_.expectedAction)
        writer.endObject()
    }
}

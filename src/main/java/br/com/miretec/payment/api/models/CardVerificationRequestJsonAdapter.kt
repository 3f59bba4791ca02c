/*
 * Converts CardVerificationRequest to and from a JSON object with the keys brand, card_type, card
 * and test, and hands each value to an adapter taken from the supplied Moshi. fromJson gathers the
 * values into locals. When test was read, it calls the primary constructor. When test was absent,
 * it uses a default-arguments constructor that is looked up by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order after refusing a null request.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CardVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardVerificationRequest>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "card_type",
        "card", "test")

    /**
     * Shared by brand and card_type, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "brand")

    private val cardDataRequestAdapter: JsonAdapter<CardDataRequest> =
        moshi.adapter(CardDataRequest::class.java, emptySet(), "card")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "test")

    /**
     * Filled on the first pass through the default-arguments path and reused after that;
     * concurrent first calls may each do the lookup, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<CardVerificationRequest>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(")
            append("CardVerificationRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CardVerificationRequest {
        var brand: String? = null
        var cardType: String? = null
        var card: CardDataRequest? = null
        // Starts as false, but when bit 3 of mask is still set, this value is ignored and the
        // constructor's own default for test applies.
        var test: Boolean? = false
        // All bits set means every defaultable parameter takes its default. Reading test clears
        // bit 3 (value 8): -1 and 0xfffffff7 gives 0xfffffff7.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, naming both the Kotlin
                    // and the JSON name; an absent key fails later with missingProperty.
                    brand = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("brand", "brand", reader)
                }
                1 -> {
                    cardType = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("cardType", "card_type", reader)
                }
                2 -> {
                    card = cardDataRequestAdapter.fromJson(reader) ?: throw
                            unexpectedNull("card", "card", reader)
                }
                3 -> {

                    test = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("test", "test", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {

                    // An unknown key is consumed together with its whole value, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xfffffff7.toInt()) {
            // Reached only when test was present, so mask is exactly 0xfffffff7 and test cannot be
            // null, because its branch throws on null.
            CardVerificationRequest(
                brand = brand ?: throw missingProperty("brand", "brand", reader),
                cardType = cardType ?: throw missingProperty("cardType", "card_type",
                    reader),
                card = card ?: throw missingProperty("card", "card", reader),
                test = test!!
            )
        } else {
            // Reached when test was absent and mask is still -1. The trailing Int mask and marker
            // parameters match Kotlin's synthetic default-arguments constructor.
            val localConstructor: Constructor<CardVerificationRequest> =
                constructorRef ?:
                CardVerificationRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, CardDataRequest::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Missing required fields still throw before the reflective call. test goes in as
            // false but is overridden by its mask bit, and the final null fills the marker slot.
            localConstructor.newInstance(
                brand ?: throw missingProperty("brand", "brand", reader),
                cardType ?: throw missingProperty("cardType", "card_type", reader),
                card ?: throw missingProperty("card", "card", reader),
                test,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, request: CardVerificationRequest?) {
        // A null request is refused rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, request.brand)
        writer.name("card_type")
        stringAdapter.toJson(writer, request.cardType)
        writer.name("card")
        cardDataRequestAdapter.toJson(writer, request.card)
        writer.name("test")
        booleanAdapter.toJson(writer, request.test)
        writer.endObject()
    }
}

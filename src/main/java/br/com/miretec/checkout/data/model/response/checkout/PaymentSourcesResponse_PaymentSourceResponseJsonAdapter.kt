/*
 * Reads and writes one payment source object, with required "source" and "amount" and six optional
 * nested members, each delegated to its own adapter from the Moshi instance. While reading,
 * fromJson collects values into locals and clears a bit in mask0 for each of token, cardToken,
 * card, details and additionalData that appears. After the object ends it calls the primary
 * constructor when all five were seen. Otherwise it calls Kotlin's synthetic default-argument
 * constructor through reflection, passing the mask so that absent members take their declared
 * defaults. The reflected constructor is cached in constructorRef after the first lookup.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PaymentSourcesResponse_PaymentSourceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse>() {
    /**
     * This order fixes the selectName indices 0 to 7 used in fromJson, and it is also the
     * constructor parameter order that the mask bit numbers follow.
     */
    private val options = JsonReader.Options.of(
        "source", "amount", "paymentMethod", "token", "cardToken",
        "card", "details", "additionalData"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "source"
    )
    private val amountAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.AmountResponse>(PaymentSourcesResponse.PaymentSourceResponse.AmountResponse::class.java, emptySet(), "amount")
    private val paymentMethodAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse>(PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse::class.java, emptySet(), "paymentMethod")
    private val tokenAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.TokenResponse>(PaymentSourcesResponse.PaymentSourceResponse.TokenResponse::class.java, emptySet(), "token")
    private val cardTokenAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse>(PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse::class.java, emptySet(), "cardToken")
    private val cardAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.CardResponse>(PaymentSourcesResponse.PaymentSourceResponse.CardResponse::class.java, emptySet(), "card")
    private val detailsAdapter =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse>(PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse::class.java, emptySet(), "details")
    private val additionalDataAdapter =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "additionalData"
        )
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<PaymentSourcesResponse.PaymentSourceResponse>? = null
    override fun fromJson(reader: JsonReader): PaymentSourcesResponse.PaymentSourceResponse {
        var `source`: String? = null
        var `amount`: PaymentSourcesResponse.PaymentSourceResponse.AmountResponse? = null
        var `paymentMethod`: PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse? = null
        var `token`: PaymentSourcesResponse.PaymentSourceResponse.TokenResponse? = null
        var `cardToken`: PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse? = null
        var `card`: PaymentSourcesResponse.PaymentSourceResponse.CardResponse? = null
        var `details`: PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse? = null
        var `additionalData`: Map<String, String>? = null
        // Starts with every bit set, and bit n stands for constructor parameter n. A cleared bit
        // means that member was read from JSON, while a set bit asks the default-argument
        // constructor to use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required member fails here at once, while an
                    // absent member is caught only after the object ends, by missingProperty.
                    `source` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source", "source",
                        reader
                    )
                }
                1 -> {
                    `amount` = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount",
                        reader
                    )
                }
                // paymentMethod clears no bit, so it plays no part in choosing between the two
                // constructor calls below.
                2 -> `paymentMethod` = paymentMethodAdapter.fromJson(reader)
                3 -> {
                    `token` = tokenAdapter.fromJson(reader)
                    // -1 and 0xfffffff7 clears only bit 3 (token), giving 0xfffffff7 if token is
                    // the first optional member seen; the next four branches clear bits 4 to 7 in
                    // the same way.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    `cardToken` = cardTokenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `card` = cardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    `details` = detailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    `additionalData` = additionalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 3 to 7 cleared. For example, JSON with only source, amount
        // and token leaves mask0 at 0xfffffff7, which differs, so the reflective path runs with
        // bits 4 to 7 still set.
        if (mask0 == 0xffffff07.toInt()) {
// Every optional field was present, so the constructor is called directly.
            return PaymentSourcesResponse.PaymentSourceResponse(
                `source` ?: throw Util.missingProperty("source", "source", reader),
                `amount` ?: throw Util.missingProperty("amount", "amount", reader),
                `paymentMethod` as `PaymentSourcesResponse`.PaymentSourceResponse.PaymentMethodResponse?,
                `token` as `PaymentSourcesResponse`.PaymentSourceResponse.TokenResponse?,
                `cardToken` as `PaymentSourcesResponse`.PaymentSourceResponse.CardTokenResponse?,
                `card` as `PaymentSourcesResponse`.PaymentSourceResponse.CardResponse?,
                `details` as `PaymentSourcesResponse`.PaymentSourceResponse.DetailsResponse?,
                `additionalData` as Map<String, String>?
            )
        } else {
            // The lookup matches the synthetic constructor's signature: the eight property types,
            // then an Int for the mask and the DefaultConstructorMarker type. Map::class.java
            // stands for the erased Map<String, String>.
            val localConstructor: java.lang.reflect.Constructor<PaymentSourcesResponse.PaymentSourceResponse> =
                this.constructorRef ?:
                    PaymentSourcesResponse.PaymentSourceResponse::class.java.getDeclaredConstructor(
                        String::class.java, PaymentSourcesResponse.PaymentSourceResponse.AmountResponse::class.java,
                        PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse::class.java,
                        PaymentSourcesResponse.PaymentSourceResponse.TokenResponse::class.java,
                        PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse::class.java,
                        PaymentSourcesResponse.PaymentSourceResponse.CardResponse::class.java,
                        PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse::class.java,
                        Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // Required members are still checked here, so a missing "source" or "amount" fails the
            // same way on both paths; the final null fills the marker parameter.
            return localConstructor.newInstance(
                `source` ?: throw Util.missingProperty("source", "source", reader),
                `amount` ?: throw Util.missingProperty("amount", "amount", reader),
                `paymentMethod`,
                `token`,
                `cardToken`,
                `card`,
                `details`,
                `additionalData`,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eight names in constructor order every time, handing each value, null ones
     * included, to its delegate adapter; a null response is rejected instead of written.
     */
    override fun toJson(writer: JsonWriter, response: PaymentSourcesResponse.PaymentSourceResponse?) {
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("source")
        stringAdapter.toJson(writer, response.source);
        writer.name("amount")
        amountAdapter.toJson(writer, response.amount);
        writer.name("paymentMethod")
        paymentMethodAdapter.toJson(writer, response.paymentMethod)
        writer.name("token")
        tokenAdapter.toJson(writer, response.token)
        writer.name("cardToken")
        cardTokenAdapter.toJson(writer, response.cardToken)
        writer.name("card")
        cardAdapter.toJson(writer, response.card)
        writer.name("details")
        detailsAdapter.toJson(writer, response.details)
        writer.name("additionalData")
        additionalDataAdapter.toJson(writer, response.additionalData);
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentSourcesResponse.PaymentSourceResponse)"
    }
}

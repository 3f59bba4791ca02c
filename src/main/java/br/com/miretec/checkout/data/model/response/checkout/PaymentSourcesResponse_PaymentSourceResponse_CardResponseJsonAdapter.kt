/*
 * Reads and writes a card object with five required members: holder name, holder document, number,
 * cvv and an expiry date object. fromJson reads members in any order and skips unknown names. It
 * fails as soon as any member is an explicit null, and again after the object ends if any member
 * never appeared. toJson writes all five in a fixed order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentSourcesResponse_PaymentSourceResponse_CardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardResponse>() {
    private val options = JsonReader.Options.of(
        "holderName",
        "holderDocument",
        "number",
        "cvv",
        "expireDate"
    )
    /**
     * One String adapter serves all four string members; "holderName" is only the name given when
     * requesting it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "holderName"
    )
    /**
     * The expiry date is a nested object parsed by the adapter Moshi supplies for
     * PaymentExpireDateResponse, not a string.
     */
    private val expireDateAdapter: JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse> =
        moshi.adapter<PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse>(
            PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse::class.java,
            emptySet(), "expireDate")

    override fun fromJson(reader: JsonReader): PaymentSourcesResponse.PaymentSourceResponse.CardResponse {
        var holderName: String? = null
        var holderDocument: String? = null
        var number: String? = null
        var cvv: String? = null
        var expireDate: PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch stores into its own local, so a member repeated in the JSON keeps
                // its last value, and a null value fails immediately with that member's name.
                0 -> holderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "holderName", "holderName", reader)
                1 -> holderDocument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "holderDocument", "holderDocument", reader)
                2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "number", "number", reader)
                3 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cvv", "cvv", reader)
                4 -> expireDate = expireDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expireDate","expireDate",reader)
            }
        }
        reader.endObject()
        // For example, an object with every member except cvv passes through the loop and then
        // throws missingProperty for "cvv" here, before any CardResponse exists.
        return PaymentSourcesResponse.PaymentSourceResponse.CardResponse(
            holderName ?: throw Util.missingProperty("holderName", "holderName", reader),
            holderDocument ?: throw Util.missingProperty("holderDocument", "holderDocument", reader),
            number ?: throw Util.missingProperty("number", "number", reader),
            cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
            expireDate ?: throw Util.missingProperty("expireDate", "expireDate", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PaymentSourcesResponse.PaymentSourceResponse.CardResponse?
    ) {
        // A null card is refused with a NullPointerException rather than written as JSON null, and
        // the message points callers to nullSafe().
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("holderName")
        stringAdapter.toJson(writer, response.holderName)
        writer.name("holderDocument");
        stringAdapter.toJson(writer, response.holderDocument);
        writer.name("number")
        stringAdapter.toJson(writer, response.number);
        writer.name("cvv")
        stringAdapter.toJson(writer, response.cvv)
        writer.name("expireDate");
        expireDateAdapter.toJson(writer, response.expireDate)
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentSourcesResponse.PaymentSourceResponse.CardResponse)"
    }
}

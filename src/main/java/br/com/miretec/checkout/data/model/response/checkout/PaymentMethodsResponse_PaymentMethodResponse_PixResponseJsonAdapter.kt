/*
 * Handles the pix sub-object, whose single required field qrCode is read and written as a string.
 * fromJson loops over the keys, keeping the last qrCode value and skipping others, then requires
 * qrCode after endObject. toJson writes just that key.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodsResponse_PaymentMethodResponse_PixResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.PixResponse>() {
    private val options: Options = Options.of("qrCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse.PaymentMethodResponse.PixResponse {
        reader.beginObject()
        var qrCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for qrCode throws at once, so a PixResponse always holds a
                    // non-null string.
                    qrCode =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("qrCode", "qrCode", reader)
                }
                -1 -> {
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} passes through the loop and fails here, naming qrCode as missing.
        return PaymentMethodsResponse.PaymentMethodResponse.PixResponse(qrCode = qrCode ?: throw missingProperty("qrCode", "qrCode", reader),)
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodsResponse.PaymentMethodResponse.PixResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("qrCode")
        stringAdapter.toJson(writer, value.qrCode)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentMethodsResponse.PaymentMethodResponse.PixResponse)"
}

/*
 * Parses and writes the amount object nested in a checkout response, with keys value and currency.
 * fromJson gathers both into nullable locals and skips any other keys. It builds the result only
 * after the object closes, so both keys are required and neither may be null.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuavoNorQrCodeCheckoutAmountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorQrCodeCheckoutAmountResponse>() {

    /**
     * Index 0 is value and 1 is currency, matching the when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "currency"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuavoNorQrCodeCheckoutAmountResponse)"
    }

    /**
     * For {"value":1500,"currency":"BRL","note":"x"}, note gets -1 and is skipped, and the result
     * is value 1500, currency "BRL"; {"value":1500} alone throws missingProperty for currency.
     */
    override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutAmountResponse {
        reader.beginObject()
        var value: Long? = null
        var currency: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("value__", "value", reader)
                }

                1 ->
                    currency = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("currency", "currency", reader)
            }
        }

        reader.endObject()

        return QuavoNorQrCodeCheckoutAmountResponse(
            value = value ?: throw missingProperty("value__", "value", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader)
        )
    }

    /**
     * Throws on a null response instead of writing null; use nullSafe() where null is possible.
     */
    override fun toJson(writer: JsonWriter, response: QuavoNorQrCodeCheckoutAmountResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, response.value)
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.endObject()
    }

}

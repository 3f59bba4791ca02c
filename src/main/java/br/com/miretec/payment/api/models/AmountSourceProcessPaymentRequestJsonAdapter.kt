package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * Adapter for the amount of a payment request: its "value" and "currency", both required.
 */
class AmountSourceProcessPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmountSourceProcessPaymentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value",
            "currency",
        )
    private val valueAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "value",
        )
    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )

    override fun fromJson(reader: JsonReader): AmountSourceProcessPaymentRequest {
        var value: BigDecimal? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value' was null at ${reader.path}")
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currency' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmountSourceProcessPaymentRequest(
            value = value ?: throw JsonDataException("Required value 'value' missing at ${reader.path}"),
            currency = currency ?: throw JsonDataException("Required value 'currency' missing at ${reader.path}"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AmountSourceProcessPaymentRequest?,
    ) {
        // A null value is rejected; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AmountSourceProcessPaymentRequest)"
}

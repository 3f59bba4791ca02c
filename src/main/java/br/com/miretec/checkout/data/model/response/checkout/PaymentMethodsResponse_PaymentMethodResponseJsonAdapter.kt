/*
 * Maps one payment-method JSON object to PaymentMethodResponse and back. fromJson collects the
 * five known keys in any order into local nullable slots, and a later duplicate overwrites an
 * earlier one. It builds the object only after endObject, so every required field is validated at
 * that point. Each nested object is handled by its own adapter, resolved from Moshi when this
 * adapter is constructed. toJson writes all five keys in a fixed order, whatever order they were
 * read in.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodsResponse_PaymentMethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse>() {
    private val options: Options = Options.of("id", "method", "type", "brand", "pix")

    /**
     * Serves only the id field in this type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val methodAdapter: JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.MethodResponse> =
        moshi.adapter(
            PaymentMethodsResponse.PaymentMethodResponse.MethodResponse::class.java,
            emptySet(),
            "method"
        )

    private val typeAdapter: JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.TypeResponse> =
        moshi.adapter(
            PaymentMethodsResponse.PaymentMethodResponse.TypeResponse::class.java,
            emptySet(),
            "type"
        )

    private val brandAdapter: JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.BrandResponse> =
        moshi.adapter(
            PaymentMethodsResponse.PaymentMethodResponse.BrandResponse::class.java,
            emptySet(),
            "brand"
        )

    /**
     * Typed as nullable because pix is the one optional field; unlike the other four, it has no
     * null check on read.
     */
    private val pixAdapter: JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.PixResponse?> =
        moshi.adapter(
            PaymentMethodsResponse.PaymentMethodResponse.PixResponse::class.java,
            emptySet(),
            "pix"
        )

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse.PaymentMethodResponse {
        reader.beginObject()
        var id: String? = null
        var method: PaymentMethodsResponse.PaymentMethodResponse.MethodResponse? = null
        var type: PaymentMethodsResponse.PaymentMethodResponse.TypeResponse? = null
        var brand: PaymentMethodsResponse.PaymentMethodResponse.BrandResponse? = null
        var pix: PaymentMethodsResponse.PaymentMethodResponse.PixResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for any of id, method, type or brand raises an error right
                    // away, before the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    method =
                        methodAdapter.fromJson(reader) ?: throw unexpectedNull("method", "method", reader)
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }
                3 -> {
                    brand =
                        brandAdapter.fromJson(reader) ?: throw unexpectedNull("brand", "brand", reader)
                }
                4 -> {
                    // Whatever pixAdapter returns, null included, is kept; an absent "pix" key
                    // also leaves it null.
                    pix = pixAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys outside the options table give -1 and are discarded together with their
                    // value, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked in argument order: an object lacking both id and brand reports id as
        // the missing property.
        return PaymentMethodsResponse.PaymentMethodResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            method = method ?: throw missingProperty("method", "method", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            brand = brand ?: throw missingProperty("brand", "brand", reader),
            pix = pix,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodsResponse.PaymentMethodResponse?,
    ) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("method")
        methodAdapter.toJson(writer, value.method)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)

        writer.name("pix")
        // pix is handed over even when it is null, so the "pix" key is always written.
        pixAdapter.toJson(writer, value.pix)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentMethodsResponse.PaymentMethodResponse)"
}

/*
 * Reads and writes a card brand object with three required string fields: id, name and
 * description. fromJson fills them from matching keys in any order and skips unknown keys. Only
 * after the closing brace does it check that each field was present, so a brand object with a
 * missing or null field never yields a partial BrandResponse. toJson writes the three keys back in
 * a fixed order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodsResponse_PaymentMethodResponse_BrandResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.BrandResponse>() {
    private val options: Options = Options.of("id", "name", "description")

    /**
     * One String adapter is shared by all three fields, since they have the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse.PaymentMethodResponse.BrandResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate key overwrites the earlier value: {"id":"a","id":"b"} ends
                    // with id "b".
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An explicit null fails here with unexpectedNull, whereas an absent key fails
                    // only later, with missingProperty.
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run id, name, description in turn, so the first absent field in that order is the
        // one reported.
        return PaymentMethodsResponse.PaymentMethodResponse.BrandResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodsResponse.PaymentMethodResponse.BrandResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentMethodsResponse.PaymentMethodResponse.BrandResponse)"
}

/*
 * Converts PaymentMethodCarouselCardDataResponse to and from a JSON object with Moshi. It combines
 * a nullable string, a nested header delegated to Moshi's adapter for CardHeaderDataResponse, and
 * a list read without an element type. fromJson collects values in nullable locals and builds the
 * result after endObject. Only contents is required, and unknown keys are skipped. toJson writes
 * the three fields in the same order as options.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentMethodCarouselCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription",
        "header",
        "contents")

    /**
     * Despite its name, this adapter is typed String?, so a JSON null for contentDescription is
     * kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * Builds the List<Object> type, so each element is read by Moshi's untyped adapter as whatever
     * JSON value it holds, such as a map, list, string, number or boolean.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Any::class.java), emptySet(), "contents")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("PaymentMethodCarouselCardDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentMethodCarouselCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentDescription = stringAdapter.fromJson(reader)
                // A null or absent header is accepted. Anything else is parsed entirely by the
                // header adapter.
                1 -> header = headerAdapter.fromJson(reader)
                // contents is the only field that cannot be null. An empty array [] is still
                // accepted and gives an empty list.
                2 -> contents = contentsAdapter.fromJson(reader) ?:
                    throw unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent contents key fails here with missingProperty, after the whole object has been
        // read.
        return PaymentMethodCarouselCardDataResponse(
                contentDescription = contentDescription,
                header = header,
                contents = contents ?: throw missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodCarouselCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three names are always written, and null description or header values go to their
        // adapters as they are.
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}

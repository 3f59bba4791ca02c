/*
 * Converts GarroRexPaymentRequest to and from a JSON object with sources and context_info keys.
 * Child adapters are fetched from Moshi once, when this adapter is built. fromJson fills two
 * locals in a single pass and then calls the primary constructor directly, with no bitmask or
 * reflection, since no property has a default. toJson writes both keys in a fixed order.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GarroRexPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarroRexPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sources", "context_info")

    /**
     * Built from a parameterized List type, so Moshi supplies a list adapter that converts each
     * element with the adapter for GarroRexPaymentSourceRequest.
     */
    private val nullableListOfGarroRexPaymentSourceRequestAdapter:
            JsonAdapter<List<GarroRexPaymentSourceRequest>?> =
        moshi.adapter<List<GarroRexPaymentSourceRequest>?>(
            Types.newParameterizedType(
                List::class.java,
                GarroRexPaymentSourceRequest::class.java
            ),
            emptySet(),
            "sources"
        )

    private val garroRexContextInfoRequestAdapter: JsonAdapter<GarroRexContextInfoRequest> =
        moshi.adapter<GarroRexContextInfoRequest>(
            GarroRexContextInfoRequest::class.java,
            emptySet(), "contextInfo"
        )

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("GarroRexPaymentRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GarroRexPaymentRequest {
        var sources: List<GarroRexPaymentSourceRequest>? = null
        var contextInfo: GarroRexContextInfoRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null or absent sources value leaves the property null, and a repeated key
                    // keeps the last value.
                    sources = nullableListOfGarroRexPaymentSourceRequestAdapter.fromJson(
                        reader
                    )
                }

                1 -> {
                    // context_info set to null fails here, and an absent context_info fails below
                    // as a missing property, so either case throws instead of building a request.
                    contextInfo = garroRexContextInfoRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contextInfo", "context_info", reader)
                }
            }
        }
        reader.endObject()
        return GarroRexPaymentRequest(
            sources = sources,
            contextInfo = contextInfo ?: throw Util.missingProperty("contextInfo", "context_info", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarroRexPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sources")
        nullableListOfGarroRexPaymentSourceRequestAdapter.toJson(writer, value_.sources)
        writer.name("context_info")
        garroRexContextInfoRequestAdapter.toJson(writer, value_.contextInfo)
        writer.endObject()
    }
}

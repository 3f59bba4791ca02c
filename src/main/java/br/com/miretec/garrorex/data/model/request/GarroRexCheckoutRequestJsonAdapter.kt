/*
 * Converts GarroRexCheckoutRequest to and from JSON by handing each nested object to the adapter
 * Moshi supplies for its type. Reading walks the object's keys once, keeps the last value seen for
 * each known key and skips unknown keys. The request is built only after the object closes, so a
 * missing or null key fails with a JsonDataException that names it. Writing always emits both
 * keys, selection first.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GarroRexCheckoutRequest that reads and writes the selection and payment
 * keys.
 */
class GarroRexCheckoutRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexCheckoutRequest>() {
    /**
     * selectName returns the index in this list, 0 for selection and 1 for payment, or -1 for any
     * other name, and fromJson branches on that number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selection", "payment")

    private val selectionAdapter: JsonAdapter<GarroRexInformationRequest> = moshi.adapter(
        GarroRexInformationRequest::class.java, emptySet(), "selection")

    private val paymentAdapter: JsonAdapter<GarroRexPaymentRequest> = moshi.adapter(
        GarroRexPaymentRequest::class.java, emptySet(), "payment")

    override fun toString(): String {
        val s1 = StringBuilder(52)
        s1.append("GeneratedJsonAdapter(").append("GarroRexCheckoutRequest").append(')')
        return s1.toString()
    }

    override fun fromJson(reader: JsonReader): GarroRexCheckoutRequest {
        var selection: GarroRexInformationRequest? = null
        var payment: GarroRexPaymentRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws right away here, while an absent key fails only
                // later, when the request is built.
                0 -> selection = this.selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection", "selection", reader)
                1 -> payment = this.paymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment", "payment", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return GarroRexCheckoutRequest(
                selection = selection ?: throw Util.missingProperty("selection", "selection", reader),
                payment = payment ?: throw Util.missingProperty("payment", "payment", reader))
    }

    override fun toJson(writer: JsonWriter, request: GarroRexCheckoutRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selection")
        this.selectionAdapter.toJson(writer, request.selection)
        writer.name("payment")
        this.paymentAdapter.toJson(writer, request.payment)
        writer.endObject()
    }
}

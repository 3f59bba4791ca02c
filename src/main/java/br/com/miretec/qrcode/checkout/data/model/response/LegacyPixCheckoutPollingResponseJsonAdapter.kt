package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter that Moshi's code generation writes for [LegacyPixCheckoutPollingResponse]. */
class LegacyPixCheckoutPollingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutPollingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "expectedAction", "purchase")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expectedAction")

    private val nullablePurchaseResponseAdapter: JsonAdapter<LegacyPixCheckoutPollingResponse.PurchaseResponse?> =
        moshi.adapter(LegacyPixCheckoutPollingResponse.PurchaseResponse::class.java, emptySet(), "purchase")

    override fun toString(): String = "GeneratedJsonAdapter(LegacyPixCheckoutPollingResponse)"

    override fun fromJson(reader: JsonReader): LegacyPixCheckoutPollingResponse {
        var status: String? = null
        var expectedAction: String? = null
        var purchase: LegacyPixCheckoutPollingResponse.PurchaseResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> expectedAction = nullableStringAdapter.fromJson(reader)
                2 -> purchase = nullablePurchaseResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyPixCheckoutPollingResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            expectedAction = expectedAction,
            purchase = purchase
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegacyPixCheckoutPollingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("expectedAction")
        nullableStringAdapter.toJson(writer, value_.expectedAction)
        writer.name("purchase")
        nullablePurchaseResponseAdapter.toJson(writer, value_.purchase)
        writer.endObject()
    }
}

package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** The adapter that Moshi's code generation writes for [LegacyPixCheckoutPollingResponse.PurchaseResponse]. */
class LegacyPixCheckoutPollingResponse_PurchaseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegacyPixCheckoutPollingResponse.PurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("friendlyId", "transactionDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "friendlyId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "transactionDate")

    override fun toString(): String = "GeneratedJsonAdapter(LegacyPixCheckoutPollingResponse.PurchaseResponse)"

    override fun fromJson(reader: JsonReader): LegacyPixCheckoutPollingResponse.PurchaseResponse {
        var friendlyId: String? = null
        var transactionDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friendlyId = nullableStringAdapter.fromJson(reader)
                1 -> transactionDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyPixCheckoutPollingResponse.PurchaseResponse(friendlyId = friendlyId, transactionDate = transactionDate)
    }

    override fun toJson(writer: JsonWriter, value_: LegacyPixCheckoutPollingResponse.PurchaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("friendlyId")
        nullableStringAdapter.toJson(writer, value_.friendlyId)
        writer.name("transactionDate")
        nullableLongAdapter.toJson(writer, value_.transactionDate)
        writer.endObject()
    }
}

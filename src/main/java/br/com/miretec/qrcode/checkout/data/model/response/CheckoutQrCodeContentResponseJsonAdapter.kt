/*
 * Converts CheckoutQrCodeContentResponse to and from JSON through Moshi adapters for Long, Boolean
 * and String. fromJson takes the four keys in any order into nullable locals, ignores unknown
 * keys, and builds the object after the JSON object ends. Each field is required and non-null, so
 * any missing or null key throws. toJson writes all four keys in declaration order.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CheckoutQrCodeContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutQrCodeContentResponse>() {
    /**
     * selectName returns the index of the matched string, so 0 to 3 here must line up with the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of("balance", "canBeUsed", "currency",
        "showWidget")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "balance")
    /**
     * One Boolean adapter serves both canBeUsed and showWidget; the "canBeUsed" label is passed
     * only when it is looked up.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canBeUsed")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): CheckoutQrCodeContentResponse {
        var balanceValue: Long? = null
        var canBeUsed: Boolean? = null
        var currency: String? = null
        var showWidget: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value throws unexpectedNull at once. For example
                // {"balance":null} fails here, while {} reaches the check after endObject.
                0 -> balanceValue = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("balance", "balance", reader)
                1 -> canBeUsed = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("canBeUsed", "canBeUsed", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("currency", "currency", reader)
                3 -> showWidget = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("showWidget", "showWidget", reader)
            }
        }
        reader.endObject()
        // Every field is checked in argument order, so when several keys are missing, the error
        // names balance first.
        return CheckoutQrCodeContentResponse(
            balance = balanceValue ?: throw missingProperty("balance", "balance", reader),
            canBeUsed = canBeUsed ?: throw missingProperty("canBeUsed", "canBeUsed", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            showWidget = showWidget ?: throw missingProperty("showWidget", "showWidget", reader))
    }

    override fun toJson(writer: JsonWriter, response: CheckoutQrCodeContentResponse?) {
        if (response == null) {
            // Writing null needs a nullSafe() wrapper; this adapter throws instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        longAdapter.toJson(writer, response.balance)
        writer.name("canBeUsed")
        booleanAdapter.toJson(writer, response.canBeUsed)
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("showWidget")
        booleanAdapter.toJson(writer, response.showWidget)
        writer.endObject()
    }

    /**
     * 51 is 21 for "GeneratedJsonAdapter(", 29 for the class name and 1 for ")".
     */
    override fun toString() = StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("CheckoutQrCodeContentResponse")
        .append(')').toString()
}

/*
 * Converts CheckoutQrCodeMoneyRequestResponse to and from JSON with Moshi. fromJson scans the
 * object once, sending each known key to a shared Boolean, String or Long adapter and storing the
 * result in a nullable local, then builds the object after endObject only if all eight fields were
 * seen. Unknown keys are skipped, a key given twice keeps its last value, and any null or missing
 * field throws. toJson writes all eight keys in the order they are declared.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CheckoutQrCodeMoneyRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutQrCodeMoneyRequestResponse>() {
    /**
     * selectName maps these names to indexes 0 to 7 in this order, which the when branches in
     * fromJson follow; adding a field means adding both a name here and a branch.
     */
    private val options = JsonReader.Options.of("canInputValue", "currency",
        "moneyRequestId", "receiverId", "receiverName", "receiverType", "type", "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "canInputValue")
    /**
     * This single String adapter reads and writes all six string fields from currency to type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currency")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "value")

    override fun fromJson(reader: JsonReader): CheckoutQrCodeMoneyRequestResponse {
        var canInputValue: Boolean? = null
        var currency: String? = null
        var moneyRequestId: String? = null
        var receiverId: String? = null
        var receiverName: String? = null
        var receiverType: String? = null
        var type: String? = null
        var value: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching on options lets selectName compare the next name against the prepared list
            // without building a new String for known keys.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once with unexpectedNull, naming the property and its JSON
                // key so the error points at the bad field.
                0 -> canInputValue = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("canInputValue", "canInputValue", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("currency", "currency", reader)
                2 -> moneyRequestId = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("moneyRequestId", "moneyRequestId", reader)
                3 -> receiverId = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("receiverId", "receiverId", reader)
                4 -> receiverName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("receiverName", "receiverName", reader)
                5 -> receiverType = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("receiverType", "receiverType", reader)
                6 -> type = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("type", "type", reader)
                // The error here reports the property as "value__" with JSON name "value", so
                // messages for this field differ from the others.
                7 -> value = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so with both currency and type absent the
        // error names currency. A zero value or an empty string passes, because only null counts
        // as missing.
        return CheckoutQrCodeMoneyRequestResponse(
            canInputValue = canInputValue ?: throw missingProperty("canInputValue",
                "canInputValue", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            moneyRequestId = moneyRequestId ?: throw missingProperty("moneyRequestId",
                "moneyRequestId", reader),
            receiverId = receiverId ?: throw missingProperty("receiverId",
                "receiverId", reader),
            receiverName = receiverName ?: throw missingProperty("receiverName",
                "receiverName", reader),
            receiverType = receiverType ?: throw missingProperty("receiverType",
                "receiverType", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            value = value ?: throw missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, response: CheckoutQrCodeMoneyRequestResponse?) {
        if (response == null) {
            // Null input throws here; callers who need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canInputValue")
        booleanAdapter.toJson(writer, response.canInputValue)
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("moneyRequestId")
        stringAdapter.toJson(writer, response.moneyRequestId)
        writer.name("receiverId")
        stringAdapter.toJson(writer, response.receiverId)
        writer.name("receiverName")
        stringAdapter.toJson(writer, response.receiverName)
        writer.name("receiverType")
        stringAdapter.toJson(writer, response.receiverType)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("value")
        longAdapter.toJson(writer, response.value)
        writer.endObject()
    }

    /**
     * 56 is 21 for "GeneratedJsonAdapter(", 34 for the class name and 1 for ")".
     */
    override fun toString() = StringBuilder(56)
        .append("GeneratedJsonAdapter(").append("CheckoutQrCodeMoneyRequestResponse")
        .append(')').toString()
}

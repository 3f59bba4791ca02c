/*
 * Maps a money request between JSON and the MoneyRequest model, which has five required fields:
 * id, merchant_reference, amount, currency and test. fromJson reads keys in any order, dispatches
 * on each key's position in the options table, skips unknown keys, and builds the model after the
 * object ends, failing if any field was null or absent. toJson writes all five keys in the same
 * fixed order. One string adapter is shared by id, merchant_reference and currency.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPixCheckoutRequest_MoneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutRequest.MoneyRequest>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson; inserting or reordering a name
     * without updating the when would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant_reference",
            "amount", "currency", "test")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Amount is read and written as a whole-number Long, not as a decimal.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "test")

    public override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.MoneyRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): LegacyPixCheckoutRequest.MoneyRequest {
            var id: String? = null
            var merchantReference: String? = null
            var amount: Long? = null
            var currency: String? = null
            var test: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    1 -> merchantReference = stringAdapter.fromJson(reader) ?: throw
                            // The first argument is the Kotlin property name and the second is the
                            // JSON key, so the error names both merchantReference and
                            // merchant_reference.
                            Util.unexpectedNull("merchantReference", "merchant_reference", reader)
                    2 -> amount = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("amount", "amount", reader)
                    3 -> currency = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currency", "currency", reader)
                    4 -> test = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("test", "test", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The missing keys are checked in constructor argument order, so when several are
            // absent, the error names the first one of id, merchantReference, amount, currency and
            // test.
            return LegacyPixCheckoutRequest.MoneyRequest(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    merchantReference = merchantReference ?: throw
                            Util.missingProperty("merchantReference", "merchant_reference", reader),
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                    test = test ?: throw Util.missingProperty("test", "test", reader)
                    )
        }

    public override fun toJson(writer: JsonWriter, value_: LegacyPixCheckoutRequest.MoneyRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            // The JSON key uses snake_case while the property is merchantReference; both spellings
            // must stay in step with the options table.
            writer.name("merchant_reference")
            stringAdapter.toJson(writer, value_.merchantReference)
            writer.name("amount")
            longAdapter.toJson(writer, value_.amount)
            writer.name("currency")
            stringAdapter.toJson(writer, value_.currency)
            writer.name("test")
            booleanAdapter.toJson(writer, value_.test)
            writer.endObject()
        }
}

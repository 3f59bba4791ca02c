/*
 * Converts CardDataRequest to and from JSON. Four string fields go through one shared String
 * adapter, and the nested expiration_date object goes to an adapter for
 * ExpirationDateCardVerificationRequest taken from the same Moshi instance. fromJson gathers
 * values into nullable locals while the keys arrive in any order, and only after endObject does it
 * check that all five were present. An explicit null for any of them fails immediately instead.
 * toJson writes the five keys in declaration order and hands the nested value to its own adapter
 * between the holder fields and cvv.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CardDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardDataRequest>() {
    /**
     * These positions set the selectName indexes used below: number is 0, holder_name 1,
     * holder_document 2, expiration_date 3 and cvv 4.
     */
    private val options: Options = Options.of("number", "holder_name", "holder_document",
        "expiration_date", "cvv")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")
    private val expirationDateAdapter: JsonAdapter<ExpirationDateCardVerificationRequest> = moshi.adapter(
        ExpirationDateCardVerificationRequest::class.java, emptySet(), "expirationDate")
    /**
     * 37 equals the length of the built string: 21 for the prefix, 15 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CardDataRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardDataRequest {
        var number: String? = null
        var holderName: String? = null
        var holderDocument: String? = null
        var expirationDate: ExpirationDateCardVerificationRequest? = null
        var cvv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number",
                    "number", reader)
                1 -> holderName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("holderName",
                    "holder_name", reader)
                2 -> holderDocument = stringAdapter.fromJson(reader) ?: throw unexpectedNull("holderDocument",
                    "holder_document", reader)
                // The nested adapter consumes the whole expiration_date value, so the loop resumes
                // at the next key of this object.
                3 -> expirationDate = expirationDateAdapter.fromJson(reader) ?: throw unexpectedNull("expirationDate",
                    "expiration_date", reader)
                4 -> cvv = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cvv",
                    "cvv", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value even when it is a nested object or
                    // array, so extra fields of any shape cause no error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardDataRequest(
            number = number ?: throw missingProperty("number", "number", reader),
            holderName = holderName ?: throw missingProperty("holderName", "holder_name",
                reader),
            holderDocument = holderDocument ?: throw missingProperty("holderDocument",
                "holder_document", reader),
            expirationDate = expirationDate ?: throw missingProperty("expirationDate",
                "expiration_date", reader),
            cvv = cvv ?: throw missingProperty("cvv", "cvv", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardDataRequest?) {
        // A null top-level value throws here; wrapping the adapter with nullSafe() is the way to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("holder_name")
        stringAdapter.toJson(writer, value.holderName)
        writer.name("holder_document")
        stringAdapter.toJson(writer, value.holderDocument)
        writer.name("expiration_date")
        expirationDateAdapter.toJson(writer, value.expirationDate)
        writer.name("cvv")
        stringAdapter.toJson(writer, value.cvv)
        writer.endObject()
    }
}

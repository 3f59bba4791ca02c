/*
 * Converts a ContextSetupResponse to and from a JSON object with the two string keys "context" and
 * "catalogGroup". fromJson reads the keys in any order into nullable locals and builds the object
 * only after the closing brace, while toJson writes both keys in a fixed order. Both fields are
 * required at two points: an explicit JSON null fails as soon as it is read, and an absent key
 * fails when the object is built.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantResponse_MerchantDataResponse_ContextSetupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse.MerchantDataResponse.ContextSetupResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; reordering the list means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("context", "catalogGroup")

    /**
     * One unqualified string adapter serves both fields, because neither field asks for a
     * qualifier.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "context",
        )

    override fun fromJson(reader: JsonReader): MerchantResponse.MerchantDataResponse.ContextSetupResponse {
        var context: String? = null
        var catalogGroup: String? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    context = stringAdapter.fromJson(reader)
                    if (context == null) {
                        throw Util.unexpectedNull("context", "context", reader)
                    }
                }
                1 -> {
                    catalogGroup = stringAdapter.fromJson(reader)
                    if (catalogGroup == null) {
                        throw Util.unexpectedNull("catalogGroup", "catalogGroup", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key; for
                    // example {"context":"a","extra":[1,2],"catalogGroup":"b"} still yields
                    // context "a" and catalogGroup "b".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return MerchantResponse.MerchantDataResponse.ContextSetupResponse(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            catalogGroup = catalogGroup ?: throw Util.missingProperty("catalogGroup", "catalogGroup", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantResponse.MerchantDataResponse.ContextSetupResponse?,
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, response.context)

        writer.name("catalogGroup")
        stringAdapter.toJson(writer, response.catalogGroup)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(80) {
            append("GeneratedJsonAdapter(").append("MerchantResponse.MerchantDataResponse.ContextSetupResponse").append(')')
        }
}

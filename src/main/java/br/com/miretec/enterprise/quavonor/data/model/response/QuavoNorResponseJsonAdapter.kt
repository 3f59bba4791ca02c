/*
 * Maps QuavoNorResponse to and from a JSON wallet object with the keys wallet_id, description,
 * type, balance and token. Four keys are required strings that throw on JSON null or absence;
 * balance is a nullable float that may be null or missing. fromJson scans names in any order
 * through the options table, skips unknown ones, and validates the required fields after
 * endObject. toJson writes all five keys in a fixed order.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuavoNorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorResponse>() {

    /**
     * Positions here are the when branch numbers in fromJson, from 0 for wallet_id through 4 for
     * token; reordering entries without reordering the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wallet_id",
        "description",
        "type", "balance",
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "walletId"
    )

    /**
     * The boxed Float type makes Moshi supply an adapter that reads a JSON null as null instead of
     * failing.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "balance"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("QuavoNorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorResponse {
        var walletId: String? = null
        var description: String? = null
        var type: String? = null
        var balance: Float? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "walletId", "wallet_id", reader
                )
                1 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                // There is no null check here: {"balance": null} and a missing balance both leave
                // balance null, while {"balance": 12.5} gives 12.5f.
                3 -> balance = floatAdapter.fromJson(reader)
                4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required strings are checked in argument order, so when both wallet_id and token are
        // absent, the error names walletId.
        return QuavoNorResponse(
            walletId = walletId ?: throw Util.missingProperty(
                "walletId",
                "wallet_id",
                reader
            ),
            description = description ?: throw Util.missingProperty(
                "description", "description", reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            balance = balance,
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: QuavoNorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wallet_id")
        stringAdapter.toJson(writer, value_.walletId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("balance")
        // A null balance is written as a JSON null, which the writer drops along with its name
        // unless it is set to serialize nulls.
        floatAdapter.toJson(writer, value_.balance)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}

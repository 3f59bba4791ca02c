/*
 * Converts between JSON objects with snake_case keys and QuavoNorBrCodeCheckoutResponse, handing
 * the nested amount and payee objects to their own Moshi adapters. fromJson walks the object key
 * by key and matches each name against options by index. It stores each value in a local nullable
 * and builds the response only once the object is closed, so all five fields must have appeared.
 * toJson writes the same five keys in a fixed order through the same adapters.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuavoNorBrCodeCheckoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorBrCodeCheckoutResponse>() {

    /**
     * The index of each name here is its case number in fromJson's when, so reordering or
     * inserting a name means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "external_id", "amount", "payee", "created_at"
    )

    /**
     * One String adapter serves id, external_id and created_at; the "id" argument only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val amountAdapter: JsonAdapter<QuavoNorQrCodeCheckoutAmountResponse> =
        moshi.adapter(
            QuavoNorQrCodeCheckoutAmountResponse::class.java,
            emptySet(), "amount"
        )

    private val payeeAdapter: JsonAdapter<QuavoNorQrCodeCheckoutPeyeeResponse> =
        moshi.adapter(
            QuavoNorQrCodeCheckoutPeyeeResponse::class.java,
            emptySet(), "payee"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuavoNorBrCodeCheckoutResponse)"
    }

    /**
     * An explicit JSON null for any key throws unexpectedNull at once, while a key that never
     * appears is caught after endObject by missingProperty; for an empty object {} the first check
     * to fail is id. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): QuavoNorBrCodeCheckoutResponse {
        reader.beginObject()
        var id: String? = null
        var externalId: String? = null
        var amount: QuavoNorQrCodeCheckoutAmountResponse? = null
        var payee: QuavoNorQrCodeCheckoutPeyeeResponse? = null
        var createdAtTimestamp: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; that name and its whole value,
            // including nested objects or arrays, are skipped so extra fields don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id",
                        reader
                    )
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "externalId",
                        "external_id",
                        reader
                    )
                }

                2 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amount", "amount",
                        reader
                    )
                }

                3 -> {
                    payee = payeeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "payee", "payee",
                        reader
                    )
                }

                4 -> {
                    createdAtTimestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createdAtTimestamp",
                        "created_at",
                        reader
                    )
                }
            }
        }

        // The reader must be past the closing brace before the response is built; the
        // missingProperty checks then run in constructor argument order.
        reader.endObject()
        return QuavoNorBrCodeCheckoutResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            externalId = externalId ?: throw missingProperty("externalId", "external_id", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            payee = payee ?: throw missingProperty("payee", "payee", reader),
            createdAtTimestamp = createdAtTimestamp ?: throw missingProperty(
                "createdAtTimestamp",
                "created_at",
                reader
            )
        )
    }

    /**
     * A null response throws rather than writing JSON null; callers that need null handling wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: QuavoNorBrCodeCheckoutResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("external_id")
        stringAdapter.toJson(writer, response.externalId)
        writer.name("amount")
        amountAdapter.toJson(writer, response.amount)
        writer.name("payee")
        payeeAdapter.toJson(writer, response.payee)
        writer.name("created_at")
        stringAdapter.toJson(writer, response.createdAtTimestamp)
        writer.endObject()
    }

}

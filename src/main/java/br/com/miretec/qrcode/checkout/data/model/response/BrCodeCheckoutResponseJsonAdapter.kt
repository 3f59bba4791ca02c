/*
 * Parses and writes the complete checkout response. It delegates the nested `amount` and `payee`
 * objects to their own adapters, which it resolves through the supplied Moshi instance. `fromJson`
 * walks the keys once, storing each value in a nullable local. After `endObject` it requires all
 * six values, so the result never holds null fields. Errors raised inside a nested adapter, such
 * as a missing `currency`, propagate out of this call unchanged. `toJson` writes the same six wire
 * names, including the snake_case keys `external_id` and `created_at`.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BrCodeCheckoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrCodeCheckoutResponse>() {
    /**
     * `selectName` returns the position of a key in this list, so the numbered branches below
     * depend on this exact order. For example, `payee` returns 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "external_id",
        "amount",
        "payee",
        "created_at"
    )

    /**
     * One String adapter serves `id`, `status`, `external_id` and `created_at`. The timestamp
     * stays a raw string and is not parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Parsing the nested amount goes through Moshi's registry, which resolves to whatever adapter
     * is registered for the amount type.
     */
    private val amountAdapter: JsonAdapter<BrCodeCheckoutAmountResponse> = moshi.adapter(
        BrCodeCheckoutAmountResponse::class.java,
        emptySet(),
        "amount"
    )

    private val payeeAdapter: JsonAdapter<BrCodeCheckoutPayeeResponse> = moshi.adapter(
        BrCodeCheckoutPayeeResponse::class.java,
        emptySet(),
        "payee"
    )

    override fun fromJson(reader: JsonReader): BrCodeCheckoutResponse {
        var id: String? = null
        var status: String? = null
        var externalId: String? = null
        var amount: BrCodeCheckoutAmountResponse? = null
        var payee: BrCodeCheckoutPayeeResponse? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            // Both the internal property name and the JSON key are passed to `Util` so that error
            // messages can show either one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }

                2 -> {
                    externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalId",
                        "external_id",
                        reader
                    )
                }

                // An `"amount": null` is rejected here. A malformed amount object fails inside the
                // nested adapter before this check runs.
                3 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                4 -> {
                    payee = payeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payee",
                        "payee",
                        reader
                    )
                }

                5 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                }

                -1 -> {
                    // Unrecognized keys and their values, whether scalar or nested, are consumed
                    // and then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order. The first missing one, starting from
        // `id`, is the one reported in the exception.
        return BrCodeCheckoutResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            externalId = externalId ?: throw Util.missingProperty("externalId", "external_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            payee = payee ?: throw Util.missingProperty("payee", "payee", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutResponse?) {
        // Null input is not accepted. Callers that need to write null must use `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in this fixed order, whatever order they arrived in when the
        // JSON was read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("external_id")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("payee")
        payeeAdapter.toJson(writer, value_.payee)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BrCodeCheckoutResponse").append(')')
    }
}

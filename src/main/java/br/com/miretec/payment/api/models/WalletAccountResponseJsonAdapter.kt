/*
 * Converts WalletAccountResponse to and from a JSON object whose keys equal the property names.
 * The constructor resolves a delegate adapter for each property type from Moshi. fromJson collects
 * values by key into nullable locals and then builds the response. toJson writes id,
 * digitalWallet, brand and balance in that order.
 */
package br.com.miretec.payment.api.models

import br.com.miretec.webservice.response.payment.BrandResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletAccountResponse>() {
    /**
     * A key's index in this list is its branch number in fromJson's when, so the order here must
     * match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "digitalWallet",
            "brand",
            "balance",
        )
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * This is the only nullable delegate: digitalWallet is optional, so a JSON null or a missing
     * key leaves it null.
     */
    private val digitalWalletAdapter: JsonAdapter<DigitalWalletResponse?> =
        moshi.adapter(
            DigitalWalletResponse::class.java,
            emptySet(),
            "digitalWallet",
        )
    private val brandAdapter: JsonAdapter<BrandResponse> =
        moshi.adapter(
            BrandResponse::class.java,
            emptySet(),
            "brand",
        )
    private val balanceAdapter: JsonAdapter<BalanceResponse> =
        moshi.adapter(
            BalanceResponse::class.java,
            emptySet(),
            "balance",
        )

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. id, brand and balance are
     * required: an explicit null throws unexpectedNull when read, and an absent key throws
     * missingProperty after the object ends.
     */
    override fun fromJson(reader: JsonReader): WalletAccountResponse {
        reader.beginObject()
        var id: String? = null
        var digitalWallet: DigitalWalletResponse? = null
        var brand: BrandResponse? = null
        var balance: BalanceResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    digitalWallet = digitalWalletAdapter.fromJson(reader)
                }
                2 -> {
                    brand =
                        brandAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brand", "brand", reader)
                }
                3 -> {
                    balance =
                        balanceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("balance", "balance", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name and skipValue discards its value,
                    // whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so input {"digitalWallet":null} reports id as the missing
        // property first.
        return WalletAccountResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            digitalWallet = digitalWallet,
            brand =
                brand
                    ?: throw Util.missingProperty(
                        "brand",
                        "brand",
                        reader,
                    ),
            balance =
                balance
                    ?: throw Util.missingProperty(
                        "balance",
                        "balance",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WalletAccountResponse?,
    ) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("digitalWallet")
        // Whether a null digitalWallet is emitted depends on the writer's serializeNulls setting.
        digitalWalletAdapter.toJson(writer, value.digitalWallet)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletAccountResponse)"
}

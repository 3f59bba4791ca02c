/*
 * Converts WalletMoneyRequest to and from a JSON object with Moshi. It resolves adapters for
 * Boolean, String, Long, WalletReceiverType and WalletPaymentType once, in the constructor, and
 * shares the String adapter across four fields. fromJson collects each recognised key into a
 * nullable local and skips unknown keys. After the object closes, it builds the request and throws
 * if any of the eight keys was absent. toJson writes every field in one fixed order, so its output
 * always carries all eight keys.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WalletMoneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WalletMoneyRequest>() {
    /**
     * Each name's position is the index that selectName returns, from canInputValue 0 to value 7;
     * the when branches in fromJson match by these numbers, so reordering or inserting a name
     * means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "canInputValue", "currency", "moneyRequestId",
        "receiverId", "receiverName", "receiverType",
        "type", "value"
    )

    /**
     * The third argument only names the property in Moshi's error messages if the lookup fails;
     * the adapter itself is not tied to that field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(),
        "canInputValue"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "currency"
    )

    /**
     * Moshi resolves the adapters for WalletReceiverType and WalletPaymentType here, when the
     * adapter is built, so a type Moshi cannot handle fails at construction rather than on the
     * first parse.
     */
    private val walletReceiverTypeAdapter: JsonAdapter<WalletReceiverType> =
        moshi.adapter(
            WalletReceiverType::class.java,
            setOf(), "receiverType"
        )

    private val walletPaymentTypeAdapter: JsonAdapter<WalletPaymentType> =
        moshi.adapter(
            WalletPaymentType::class.java,
            setOf(), "type"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        setOf(),
        "value"
    )

    /**
     * The capacity of 40 equals the result length: 21 for the prefix with its open parenthesis, 18
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("WalletMoneyRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): WalletMoneyRequest {
        // Null here means the key has not been read yet; the final constructor call relies on that
        // to report absent keys.
        var canInputValue: Boolean? = null
        var currency: String? = null
        var moneyRequestId: String? = null
        var receiverId: String? = null
        var receiverName: String? = null
        var receiverType: WalletReceiverType? = null
        var type: WalletPaymentType? = null
        var value: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws immediately, while a duplicated key
                // simply replaces the earlier value.
                0 -> canInputValue = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "canInputValue",
                    "canInputValue",
                    reader
                )
                1 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
                2 -> moneyRequestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "moneyRequestId",
                    "moneyRequestId",
                    reader
                )
                3 -> receiverId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "receiverId",
                    "receiverId",
                    reader
                )
                4 -> receiverName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "receiverName",
                    "receiverName",
                    reader
                )
                // The receiverType and type values are decoded by whatever adapter Moshi supplied
                // for their classes, and a null result is rejected the same way as for the
                // primitive fields.
                5 -> receiverType = walletReceiverTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "receiverType",
                        "receiverType",
                        reader
                    )
                6 -> type = walletPaymentTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                // The error names the property as value__ while the JSON key is value, so messages
                // about this field show both spellings.
                7 -> value = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the input makes missingProperty throw; for example, an object
        // without moneyRequestId fails here even when the other seven keys are valid.
        return WalletMoneyRequest(
            canInputValue = canInputValue ?: throw missingProperty(
                "canInputValue",
                "canInputValue",
                reader
            ),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            moneyRequestId = moneyRequestId ?: throw missingProperty(
                "moneyRequestId",
                "moneyRequestId",
                reader
            ),
            receiverId = receiverId ?: throw missingProperty("receiverId", "receiverId", reader),
            receiverName = receiverName ?: throw missingProperty(
                "receiverName",
                "receiverName",
                reader
            ),
            receiverType = receiverType ?: throw missingProperty(
                "receiverType",
                "receiverType",
                reader
            ),
            type = type ?: throw missingProperty("type", "type", reader),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletMoneyRequest?) {
        // A null request is refused; writing a JSON null requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output follows this fixed key order regardless of the order in which the keys were read.
        writer.beginObject()
        writer.name("canInputValue")
        booleanAdapter.toJson(writer, value_.canInputValue)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("moneyRequestId")
        stringAdapter.toJson(writer, value_.moneyRequestId)
        writer.name("receiverId")
        stringAdapter.toJson(writer, value_.receiverId)
        writer.name("receiverName")
        stringAdapter.toJson(writer, value_.receiverName)
        writer.name("receiverType")
        walletReceiverTypeAdapter.toJson(writer, value_.receiverType)
        writer.name("type")
        walletPaymentTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        // canInputValue and value are vars, so the written values are whatever they hold at call
        // time, not necessarily what was parsed.
        longAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}

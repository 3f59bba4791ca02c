/*
 * Converts ItemRequest.ChoiceRequest.OptionRequest to and from a JSON object with the keys code,
 * description, details, unitPrice, qty, addition and totalValue. fromJson fills a local variable
 * as each key arrives, skips unknown keys, then calls the constructor directly with all seven
 * values. code, unitPrice and qty must be present and non-null; the other four may be absent or
 * null. toJson writes the same seven keys in this order, with the quantity property under qty.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ItemRequest_ChoiceRequest_OptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemRequest.ChoiceRequest.OptionRequest>() {

    /**
     * Each name's position is the index selectName returns, so it must match the numbered when
     * branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "code",
            "description",
            "details",
            "unitPrice",
            "qty",
            "addition",
            "totalValue",
        )

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Shared for description and details; a JSON null stays null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Callers reject a JSON null from this adapter, since unitPrice is required.
     */
    private val unitPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")
    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")
    /**
     * Shared for addition and totalValue, both of which may be null or absent.
     */
    private val decimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "addition")

    /**
     * A JSON null for a required key throws unexpectedNull as soon as it is read. An absent
     * required key throws missingProperty after endObject, checked in the order code, unitPrice,
     * qty. A duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ItemRequest.ChoiceRequest.OptionRequest {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var details: String? = null
        var unitPrice: BigDecimal? = null
        var quantity: Int? = null
        var addition: BigDecimal? = null
        var totalValue: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = codeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                }
                2 -> {
                    details = stringAdapter.fromJson(reader)
                }
                3 -> {
                    unitPrice = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "unitPrice",
                        "unitPrice",
                        reader,
                    )
                }
                // JSON key qty fills the quantity property, and errors name both.
                4 -> {
                    quantity = quantityAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "quantity",
                        "qty",
                        reader,
                    )
                }
                5 -> {
                    addition = decimalAdapter.fromJson(reader)
                }
                6 -> {
                    totalValue = decimalAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return ItemRequest.ChoiceRequest.OptionRequest(
            code ?: throw missingProperty("code", "code", reader),
            description,
            details,
            unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
            quantity ?: throw missingProperty("quantity", "qty", reader),
            addition,
            totalValue,
        )
    }

    /**
     * A null option is rejected rather than written as JSON null. Otherwise all seven keys are
     * written, including null ones, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemRequest.ChoiceRequest.OptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("unitPrice")
        unitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("qty")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("addition")
        decimalAdapter.toJson(writer, value_.addition)
        writer.name("totalValue")
        decimalAdapter.toJson(writer, value_.totalValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ItemRequest.ChoiceRequest.OptionRequest")
            .append(')')
    }
}

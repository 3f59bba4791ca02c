/*
 * Converts one ItemResponse.ChoicesResponse.OptionResponse to and from a JSON object with seven
 * keys. code, qty and unitPrice are required and non-null; the other four may be null or absent.
 * fromJson reads keys in any order and skips unknown ones, while toJson writes all seven in
 * options order. Two adapters are each shared by two fields of the same type, so changing either
 * adapter changes how both of its fields are read and written.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ItemResponse_ChoicesResponse_OptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemResponse.ChoicesResponse.OptionResponse>() {
    /**
     * selectName returns indexes 0..6 in this order. details sits at 3 and unitPrice at 4, between
     * "qty" and "addition".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "description", "qty", "details", "unitPrice", "addition", "totalValue"
    )

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code"
    )

    /**
     * Also used for the nullable "details" key.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description"
    )

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantity"
    )

    private val unitPriceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "unitPrice"
    )

    /**
     * Also used for the nullable "totalValue" key; unitPrice keeps its own adapter because it is
     * required.
     */
    private val additionAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "addition"
    )

    override fun fromJson(reader: JsonReader): ItemResponse.ChoicesResponse.OptionResponse {
        reader.beginObject()
        // Every local starts as null, so a key that never appeared can be told apart from a value
        // that was read when the object is built.
        var quantity: Int? = null
        var code: String? = null
        var description: String? = null
        var details: String? = null
        var unitPrice: BigDecimal? = null
        var addition: BigDecimal? = null
        var totalValue: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // codeAdapter allows null, but an explicit JSON null for "code" is still rejected.
                0 -> code = this.codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = this.descriptionAdapter.fromJson(reader)
                2 -> quantity = this.quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                3 -> details = this.descriptionAdapter.fromJson(reader)
                4 -> unitPrice = this.unitPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                5 -> addition = this.additionAdapter.fromJson(reader)
                6 -> totalValue = this.additionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments follow the constructor, with details before unitPrice as in the JSON keys.
        // A missing required key throws missingProperty, naming both its property and its JSON
        // key.
        return ItemResponse.ChoicesResponse.OptionResponse(
            code ?: throw Util.missingProperty("code", "code", reader),
                description, quantity ?: throw Util.missingProperty("quantity", "qty", reader), details,
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader), addition, totalValue
        )
        }

    /**
     * Mirrors fromJson key for key, using the same shared adapters. A null value_ is rejected, so
     * nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemResponse.ChoicesResponse.OptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value_.description)
        writer.name("qty")
        this.quantityAdapter.toJson(writer, value_.quantity)
        writer.name("details")
        this.descriptionAdapter.toJson(writer, value_.details)
        writer.name("unitPrice")
        this.unitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("addition")
        this.additionAdapter.toJson(writer, value_.addition)
        writer.name("totalValue")
        this.additionAdapter.toJson(writer, value_.totalValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 65 = 21 for "GeneratedJsonAdapter(" + 43 for
        // "ItemResponse.ChoicesResponse.OptionResponse" + 1 for ")".
        val sb: StringBuilder = StringBuilder(65)
        sb.append("GeneratedJsonAdapter(").append("ItemResponse.ChoicesResponse.OptionResponse").append(')')
        return sb.toString()
    }
}

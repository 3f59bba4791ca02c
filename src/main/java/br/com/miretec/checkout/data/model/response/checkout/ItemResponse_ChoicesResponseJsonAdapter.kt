/*
 * Converts ItemResponse.ChoicesResponse to and from a JSON object with the keys "code", "name" and
 * "garnishItens". The last key holds a list, decoded by the adapter Moshi supplies for
 * OptionResponse elements. fromJson collects the three values in any order, skipping unknown keys,
 * and builds the object; toJson writes them back under the same keys.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItemResponse_ChoicesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemResponse.ChoicesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "garnishItens"
    )

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    /**
     * The JSON key "garnishItens" maps to the options property, and the list itself may not be
     * null.
     */
    private val optionsAdapter: JsonAdapter<List<ItemResponse.ChoicesResponse.OptionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ItemResponse.ChoicesResponse.OptionResponse::class.java),
        emptySet(), "options"
    )

    override fun fromJson(reader: JsonReader): ItemResponse.ChoicesResponse {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        // This local shadows the options field, which is why the loop has to pass this.options to
        // selectName.
        var options: List<ItemResponse.ChoicesResponse.OptionResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = this.codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // name is the only value here that may be absent or null.
                1 -> name = this.nameAdapter.fromJson(reader)
                2 -> options = this.optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "garnishItens", reader)
            }
        }
        reader.endObject()
        // A missing "code" or "garnishItens" throws only here, after the whole object is consumed;
        // an explicit null for either has already thrown inside the loop.
        return ItemResponse.ChoicesResponse(
            code ?: throw Util.missingProperty("code", "code", reader),
                name, options ?: throw Util.missingProperty("options_", "garnishItens", reader)
        )
        }

    override fun toJson(writer: JsonWriter, value_: ItemResponse.ChoicesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("garnishItens")
        this.optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 = 21 for "GeneratedJsonAdapter(" + 28 for "ItemResponse.ChoicesResponse" + 1 for ")".
        val sb: StringBuilder = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("ItemResponse.ChoicesResponse").append(')')
        return sb.toString()
    }
}

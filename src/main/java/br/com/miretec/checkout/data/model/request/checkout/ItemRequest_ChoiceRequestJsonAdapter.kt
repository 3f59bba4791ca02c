/*
 * Converts ItemRequest.ChoiceRequest to and from a JSON object whose garnishItens key holds the
 * list that fills the options property. fromJson requires code and garnishItens to be present and
 * non-null, lets name be absent or null, and skips unknown keys. All three constructor arguments
 * come from the JSON, so the constructor is called directly with no default mask.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItemRequest_ChoiceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemRequest.ChoiceRequest>() {

    /**
     * Indices 0 to 2 match the when branches in fromJson. This field shares its name with the
     * local list declared there, which is why selectName uses this.options.
     */
    private val options = JsonReader.Options.of("code", "name", "garnishItens")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val optionsAdapter =
        moshi.adapter<List<ItemRequest.ChoiceRequest.OptionRequest>>(
            Types.newParameterizedType(
                List::class.java,
                ItemRequest.ChoiceRequest.OptionRequest::class.java,
            ),
            emptySet(),
            "options",
        )

    override fun fromJson(reader: JsonReader): ItemRequest.ChoiceRequest {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var options: List<ItemRequest.ChoiceRequest.OptionRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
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
                    name = nameAdapter.fromJson(reader)
                }
                // Errors name the property options_ and the JSON key garnishItens. Both an
                // explicit null here and, after endObject, a missing key are reported under those
                // names.
                2 -> {
                    options = optionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "options_",
                        "garnishItens",
                        reader,
                    )
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so an object lacking both code and
        // garnishItens reports code.
        return ItemRequest.ChoiceRequest(
            code ?: throw missingProperty("code", "code", reader),
            name,
            options ?: throw missingProperty("options_", "garnishItens", reader),
        )
    }

    /**
     * A null choice is rejected instead of being written as a JSON null. The list goes back out
     * under garnishItens, so fromJson can read this output again.
     */
    override fun toJson(writer: JsonWriter, value_: ItemRequest.ChoiceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("garnishItens")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ItemRequest.ChoiceRequest").append(')')
    }
}

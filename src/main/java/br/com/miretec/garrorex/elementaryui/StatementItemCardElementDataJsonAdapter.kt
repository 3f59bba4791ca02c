/*
 * Converts StatementItemCardElementData to and from a JSON object keyed "title", "date", "price"
 * and "tag". The three strings share one String adapter, and tag uses the ElementTag adapter from
 * the same Moshi instance. fromJson collects keys in any order into nullable locals, then builds
 * the object after endObject. toJson writes all four keys in fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementItemCardElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<StatementItemCardElementData>() {
    /**
     * Their positions give selectName's indexes 0 to 3, which the when branches below match one
     * for one.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "date", "price", "tag")

    /**
     * This adapter also serves date and price, despite the "title" label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val tagAdapter: JsonAdapter<ElementTag> =
        moshi.adapter(ElementTag::class.java, emptySet(), "tag")

    override fun fromJson(reader: JsonReader): StatementItemCardElementData {
        var title: String? = null
        var date: String? = null
        var price: String? = null
        var tag: ElementTag? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three strings throws immediately and names the
                // field.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader
                )
                2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )
                // tag is not null-checked, so an absent "tag" leaves it null.
                3 -> tag = tagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are read in full and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"title":"Rent","price":"10"} reaches here with date null, so construction
        // throws a missing-property error for "date".
        return StatementItemCardElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementItemCardElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StatementItemCardElementData)"
}

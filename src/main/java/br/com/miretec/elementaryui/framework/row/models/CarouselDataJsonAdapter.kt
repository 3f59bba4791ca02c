/*
 * Maps CarouselData to and from JSON where all three properties are optional: a missing or null
 * key becomes a null property, so reading never fails for absent fields. One Float adapter serves
 * both elementsProportion and elementsWidth, and a Boolean adapter serves showPageIndicator.
 * fromJson fills locals in any key order, and toJson writes the three keys in declaration order.
 */
package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarouselDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarouselData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("elementsProportion", "elementsWidth", "showPageIndicator")

    /**
     * javaObjectType requests the boxed Float type, so a JSON null can come back as null instead
     * of being read as a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "elementsProportion")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showPageIndicator")


    override fun toString(): String {
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("CarouselData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CarouselData? {
        var elementsProportion: Float? = null
        var elementsWidth: Float? = null
        var showPageIndicator: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Branch numbers follow the names in options; unlisted keys return -1 and are skipped,
            // so {"elementsWidth":120,"extra":true} gives CarouselData(null, 120.0f, null).
            when (reader.selectName(options)) {
                0 -> {
                    elementsProportion = nullableFloatAdapter.fromJson(reader)
                }
                1 -> {
                    elementsWidth = nullableFloatAdapter.fromJson(reader)
                }
                2 -> {
                    showPageIndicator = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is made, so an empty object {} produces CarouselData(null, null,
        // null).
        return CarouselData(
            elementsProportion = elementsProportion,
            elementsWidth = elementsWidth,
            showPageIndicator = showPageIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarouselData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("elementsProportion")
        nullableFloatAdapter.toJson(writer, value_.elementsProportion)
        writer.name("elementsWidth")
        nullableFloatAdapter.toJson(writer, value_.elementsWidth)
        writer.name("showPageIndicator")
        nullableBooleanAdapter.toJson(writer, value_.showPageIndicator)
        writer.endObject()
    }
}

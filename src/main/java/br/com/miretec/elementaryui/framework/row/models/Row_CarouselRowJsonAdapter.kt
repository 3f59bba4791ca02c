/*
 * Converts Row.CarouselRow to and from a JSON object with three required fields. Reading keeps one
 * nullable local per field, fills each from a delegate adapter when its name matches, and skips
 * unknown names. It builds the row only once the object has closed. Writing emits component,
 * children and componentData in that fixed order through the same three delegates, so a round trip
 * keeps the shape. The nested Element and CarouselData values are handled entirely by adapters
 * supplied by the given Moshi.
 */
package br.com.miretec.elementaryui.framework.row.models

import br.com.miretec.elementaryui.framework.element.models.Element
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Row_CarouselRowJsonAdapter(moshi: Moshi) : JsonAdapter<Row.CarouselRow>() {
    /**
     * The order fixes the indices that selectName returns: 0 is component, 1 is children and 2 is
     * componentData. The when branches below rely on these numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "children", "componentData")

    private val rowComponentAdapter: JsonAdapter<RowComponent> =
        moshi.adapter(RowComponent::class.java, emptySet(), "component")

    private val listOfElementAdapter: JsonAdapter<List<Element>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Element::class.java), emptySet(), "children")

    private val carouselDataAdapter: JsonAdapter<CarouselData> =
        moshi.adapter(CarouselData::class.java, emptySet(), "componentData")

    /**
     * The capacity of 37 equals the text length: 21 for the prefix, 15 for "Row.CarouselRow" and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Row.CarouselRow").append(')')
    }

    override fun fromJson(reader: JsonReader): Row.CarouselRow {
        var component: RowComponent? = null
        var children: List<Element>? = null
        var componentData: CarouselData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index picks one local. A duplicate key overwrites the earlier value, so the
            // last one wins.
            when (reader.selectName(options)) {
                0 -> component = rowComponentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("component", "component", reader)
                1 -> children = listOfElementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("children", "children", reader)
                2 -> componentData = carouselDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent throws here, naming the first missing field in argument order. For
        // example, an object with only children fails on component.
        return Row.CarouselRow(
            component ?: throw Util.missingProperty("component", "component", reader),
            children ?: throw Util.missingProperty("children", "children", reader),
            componentData ?: throw Util.missingProperty("componentData", "componentData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Row.CarouselRow?) {
        // A null row must be handled by wrapping the adapter with nullSafe(); it is never written
        // as JSON null here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        rowComponentAdapter.toJson(writer, value.component)
        writer.name("children")
        listOfElementAdapter.toJson(writer, value.children)
        writer.name("componentData")
        carouselDataAdapter.toJson(writer, value.componentData)
        writer.endObject()
    }
}

/*
 * Converts Row.HorizontalGridRow to and from a JSON object whose component, children and
 * componentData fields are all required. fromJson collects each field into a nullable local by
 * matching its name and delegating to an adapter taken from Moshi; unknown names and their values
 * are skipped. The row is built after endObject. toJson writes the three fields in a fixed order
 * through the same delegates, so the Element list and HorizontalGridData keep whatever format
 * their own adapters define.
 */
package br.com.miretec.elementaryui.framework.row.models

import br.com.miretec.elementaryui.framework.element.models.Element
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Row_HorizontalGridRowJsonAdapter(moshi: Moshi) : JsonAdapter<Row.HorizontalGridRow>() {
    /**
     * The when branches below depend on this order: 0 is component, 1 is children and 2 is
     * componentData. Inserting a name shifts the indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "children", "componentData")

    private val rowComponentAdapter: JsonAdapter<RowComponent> =
        moshi.adapter(RowComponent::class.java, emptySet(), "component")

    private val listOfElementAdapter: JsonAdapter<List<Element>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Element::class.java), emptySet(), "children")

    private val horizontalGridDataAdapter: JsonAdapter<HorizontalGridData> =
        moshi.adapter(HorizontalGridData::class.java, emptySet(), "componentData")

    /**
     * The capacity of 43 matches the text exactly: 21 prefix characters, 21 for
     * "Row.HorizontalGridRow" and 1 bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Row.HorizontalGridRow").append(')')
    }

    override fun fromJson(reader: JsonReader): Row.HorizontalGridRow {
        var component: RowComponent? = null
        var children: List<Element>? = null
        var componentData: HorizontalGridData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, so the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> component = rowComponentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("component", "component", reader)
                1 -> children = listOfElementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("children", "children", reader)
                // An explicit null for componentData throws immediately, rather than waiting for
                // the missing-property check.
                2 -> componentData = horizontalGridDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has to be consumed first, because a failed selectName
                    // leaves it unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in argument order. For example, {"component":{...}} fails on
        // children, not on componentData.
        return Row.HorizontalGridRow(
            component ?: throw Util.missingProperty("component", "component", reader),
            children ?: throw Util.missingProperty("children", "children", reader),
            componentData ?: throw Util.missingProperty("componentData", "componentData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Row.HorizontalGridRow?) {
        // Writing a null row requires a nullSafe() wrapper; this adapter itself never writes a
        // JSON null for the row.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        rowComponentAdapter.toJson(writer, value.component)
        writer.name("children")
        listOfElementAdapter.toJson(writer, value.children)
        writer.name("componentData")
        horizontalGridDataAdapter.toJson(writer, value.componentData)
        writer.endObject()
    }
}

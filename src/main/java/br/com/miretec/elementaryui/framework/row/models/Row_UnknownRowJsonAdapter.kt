/*
 * Reads and writes Row.UnknownRow as a JSON object with a "component" field and a "children" list,
 * handing each field to an adapter obtained from the Moshi instance. fromJson collects both values
 * while scanning the object and builds the row only once both are present. toJson writes them back
 * in a fixed order.
 */
package br.com.miretec.elementaryui.framework.row.models

import br.com.miretec.elementaryui.framework.element.models.Element
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated code from Moshi Kotlin codegen plugin. Do not modify.
 */
public class Row_UnknownRowJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Row.UnknownRow>() {
  /**
   * The position of each name here is what selectName returns: 0 for "component", 1 for
   * "children", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("component",
      "children")

  private val rowComponentAdapter: JsonAdapter<RowComponent> =
      moshi.adapter(RowComponent::class.java, emptySet(), "component")

  private val listOfElementAdapter: JsonAdapter<List<Element>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Element::class.java), emptySet(), "children")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Row.UnknownRow").append(')') }

  public override fun fromJson(reader: JsonReader): Row.UnknownRow {
    var component: RowComponent? = null
    var children: List<Element>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in the input, it is read again and the later value overwrites the
      // earlier one. An explicit JSON null for either key fails at once.
      when (reader.selectName(options)) {
        0 -> component = rowComponentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("component",
            "component", reader)

        1 -> children = listOfElementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("children",
            "children", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so a key absent from the input fails here
    // with a missing-property error rather than during the scan.
    return Row.UnknownRow(
        component = component ?: throw Util.missingProperty("component",
            "component", reader),
        children = children ?: throw Util.missingProperty("children",
            "children", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Row.UnknownRow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("component")
    rowComponentAdapter.toJson(writer, value.component)
    writer.name("children")
    listOfElementAdapter.toJson(writer, value.children)
    writer.endObject()
  }
}

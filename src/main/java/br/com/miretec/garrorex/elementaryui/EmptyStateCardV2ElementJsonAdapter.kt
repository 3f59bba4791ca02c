/*
 * Reads and writes EmptyStateCardV2Element as a JSON object with the keys component, componentData
 * and action. The nested componentData object goes to the adapter Moshi returns for
 * EmptyStateCardV2ElementData, so that type's own required-field checks run inside this parse.
 * Parsing collects the fields in any order and then requires component and componentData; only
 * action may be missing or null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateCardV2ElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmptyStateCardV2Element>() {
  private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
      "action")

  private val elementComponentAdapter: JsonAdapter<ElementComponent> =
      moshi.adapter(ElementComponent::class.java, emptySet(), "component")

  private val emptyStateCardV2ElementDataAdapter: JsonAdapter<EmptyStateCardV2ElementData> =
      moshi.adapter(EmptyStateCardV2ElementData::class.java, emptySet(), "componentData")

  /**
   * Declared nullable because action is optional; its result is stored without a null check.
   */
  private val elementActionAdapter: JsonAdapter<ElementAction?> = moshi.adapter(
      ElementAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): EmptyStateCardV2Element {
    var component: ElementComponent? = null
    var componentData: EmptyStateCardV2ElementData? = null
    var action: ElementAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for component throws at once, and the error names the field and the reader's
        // path.
        0 -> component = elementComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "component", "component", reader)
        1 -> componentData = emptyStateCardV2ElementDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentData", "componentData", reader)
        2 -> action = elementActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are found only here, after the whole object is read; for example, an
    // object with only component throws missingProperty for componentData.
    return EmptyStateCardV2Element(
        component = component ?: throw Util.missingProperty("component", "component", reader),
        componentData = componentData ?: throw Util.missingProperty("componentData",
            "componentData", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmptyStateCardV2Element?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("component")
    elementComponentAdapter.toJson(writer, value_.component)
    writer.name("componentData")
    emptyStateCardV2ElementDataAdapter.toJson(writer, value_.componentData)
    // action is written even when it is null; whether a null value or the whole key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("action")
    elementActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("EmptyStateCardV2Element").append(')') }
}

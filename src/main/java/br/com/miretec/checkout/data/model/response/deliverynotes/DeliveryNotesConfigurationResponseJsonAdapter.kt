/*
 * Reads and writes DeliveryNotesConfigurationResponse as a JSON object of seven fields. fromJson
 * assigns each matched field to a nullable local and throws unexpectedNull when a required field
 * holds null. After endObject, it throws missingProperty for any required field never seen. Only
 * default may be null or absent. toJson writes all seven names in declaration order, sending
 * default through the nullable adapter and options through the list adapter.
 */
package br.com.miretec.checkout.data.model.response.deliverynotes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryNotesConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryNotesConfigurationResponse>() {

  /**
   * Each name's position is the index its branch uses in fromJson, so adding or reordering names
   * means changing the when cases to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid",
      "pluginId",
      "pluginVersion",
      "paymentRule",
      "default",
      "title",
      "options"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "uuid")

  /**
   * Used only for default, the one field whose null is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "default")

  /**
   * Built from a parameterized List type, so Moshi reads each element with the adapter it holds
   * for OptionResponse.
   */
  private val listOfOptionResponseAdapter: JsonAdapter<List<DeliveryNotesConfigurationResponse.OptionResponse>> =
      moshi.adapter<List<DeliveryNotesConfigurationResponse.OptionResponse>>(Types.newParameterizedType(List::class.java, DeliveryNotesConfigurationResponse.OptionResponse::class.java),
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): DeliveryNotesConfigurationResponse {
    var uuid: String? = null
    var pluginId: String? = null
    var pluginVersion: String? = null
    var paymentRule: String? = null
    var defaultValue: String? = null
    var title: String? = null
    var optionList: List<DeliveryNotesConfigurationResponse.OptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
        1 -> pluginId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluginId",
                "pluginId", reader)
        2 -> pluginVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluginVersion",
                "pluginVersion", reader)
        3 -> paymentRule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentRule",
                "paymentRule", reader)
        // There is no null check here, so a JSON null or a missing default both leave defaultValue
        // null.
        4 -> defaultValue = nullableStringAdapter.fromJson(reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        6 -> optionList = listOfOptionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every field except title reaches this point with title null and
    // throws missingProperty. One lacking only default builds with default set to null.
    return DeliveryNotesConfigurationResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        pluginId = pluginId ?: throw Util.missingProperty("pluginId", "pluginId", reader),
        pluginVersion = pluginVersion ?: throw Util.missingProperty("pluginVersion", "pluginVersion",
                reader),
        paymentRule = paymentRule ?: throw Util.missingProperty("paymentRule", "paymentRule", reader),
        default = defaultValue,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        options = optionList ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  /**
   * Throws for a null value; null can be written only through a nullSafe wrapper around this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: DeliveryNotesConfigurationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("pluginId")
    stringAdapter.toJson(writer, value.pluginId)
    writer.name("pluginVersion")
    stringAdapter.toJson(writer, value.pluginVersion)
    writer.name("paymentRule")
    stringAdapter.toJson(writer, value.paymentRule)
    writer.name("default")
    // A null default is handed to the nullable adapter instead of being rejected.
    nullableStringAdapter.toJson(writer, value.default)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("options")
    listOfOptionResponseAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DeliveryNotesConfigurationResponse").append(')')
    }
}

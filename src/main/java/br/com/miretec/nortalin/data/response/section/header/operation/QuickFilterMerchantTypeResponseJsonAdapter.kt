/*
 * Converts QuickFilterMerchantTypeResponse to and from JSON with Moshi, using the object's
 * "options" and "selected" keys. Two delegate adapters are built once from the Moshi instance.
 * fromJson gathers each field into a local, accepting the keys in any order and skipping unknown
 * keys, and then builds the response. It fails if "options" is missing or null. toJson writes
 * "options" first and then "selected".
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QuickFilterMerchantTypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickFilterMerchantTypeResponse>() {
  /**
   * This is the name table that selectName matches against: index 0 is "options" and index 1 is
   * "selected". Reordering it would send values to the wrong branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "selected")

  private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "options")

  private val selectedAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): QuickFilterMerchantTypeResponse {
    var options_: List<String>? = null
    var selected: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for options throws instead of being stored, because the property
        // is non-null.
        0 -> options_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
        1 -> selected = selectedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If options never appeared, missingProperty throws here. selected stays null when its key is
    // absent.
    return QuickFilterMerchantTypeResponse(
        options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        selected = selected
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuickFilterMerchantTypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    listAdapter.toJson(writer, value_.options)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("QuickFilterMerchantTypeResponse").append(')') }
}

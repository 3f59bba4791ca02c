/*
 * Converts SearchAutocompleteExperimentDetails to and from a JSON object with one known key,
 * "variant", and hands the nested object to the adapter Moshi supplies for the variant type.
 * fromJson accepts keys in any order and drops unknown keys. If the key repeats, the last value
 * wins. If the key is missing, the variant stays null.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchAutocompleteExperimentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchAutocompleteExperimentDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variant")

  private val variantAdapter: JsonAdapter<SearchAutocompleteExperimentDetailsVariant?> =
      moshi.adapter(SearchAutocompleteExperimentDetailsVariant::class.java, emptySet(), "variant")

  public override fun fromJson(reader: JsonReader): SearchAutocompleteExperimentDetails {
    var variant: SearchAutocompleteExperimentDetailsVariant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variant = variantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAutocompleteExperimentDetails(
        variant = variant
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchAutocompleteExperimentDetails?) {
    // Rejects a null model instead of writing it; a null variant field inside a real model is
    // still passed on to variantAdapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variant")
    variantAdapter.toJson(writer, value_.variant)
    writer.endObject()
  }

  /**
   * 57 is the exact length of the result: 21 for the prefix, 35 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SearchAutocompleteExperimentDetails").append(')') 
  }
}

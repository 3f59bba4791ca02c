/*
 * Maps SearchAutocompleteExperimentDetailsVariant to and from a JSON object whose only known key
 * is is_autocomplete_redirect_enabled, and passes its value through Moshi's String adapter.
 * Reading matches each name against a prebuilt options table and skips anything else. The field
 * stays null when the key is absent. toJson writes the key for every non-null model, even when its
 * value is null.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchAutocompleteExperimentDetailsVariantJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchAutocompleteExperimentDetailsVariant>() {
  /**
   * selectName returns index 0 for this entry, so the entry must be the JSON key and not the
   * Kotlin property name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_autocomplete_redirect_enabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "isAutocompleteRedirectEnabled")

  public override fun fromJson(reader: JsonReader): SearchAutocompleteExperimentDetailsVariant {
    var isAutocompleteRedirectEnabled: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isAutocompleteRedirectEnabled = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAutocompleteExperimentDetailsVariant(
        isAutocompleteRedirectEnabled = isAutocompleteRedirectEnabled
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchAutocompleteExperimentDetailsVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_autocomplete_redirect_enabled")
    stringAdapter.toJson(writer, value_.isAutocompleteRedirectEnabled)
    writer.endObject()
  }

  /**
   * 64 is the exact length of the result: 21 for the prefix, 42 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SearchAutocompleteExperimentDetailsVariant")
      .append(')') 
  }
}

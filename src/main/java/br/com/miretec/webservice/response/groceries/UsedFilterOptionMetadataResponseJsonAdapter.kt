/*
 * Converts between a JSON object and UsedFilterOptionMetadataResponse, whose single required field
 * is a list of strings. fromJson matches key names against a prebuilt options table and passes the
 * list value to a list adapter obtained from Moshi. It skips any other key. toJson writes the one
 * field back through the same list adapter.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UsedFilterOptionMetadataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<UsedFilterOptionMetadataResponse>() {
  /**
   * selectName returns index 0 for parentTaxonomiesNames and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parentTaxonomiesNames")

  /**
   * Built once per adapter, so each element is converted by whatever String adapter this Moshi
   * instance provides.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "parentTaxonomiesNames")

  @Override
  public override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("UsedFilterOptionMetadataResponse").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): UsedFilterOptionMetadataResponse {
    var parentTaxonomiesNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parentTaxonomiesNames = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null for the key fails immediately, before the rest of the object is
          // read.
          if (parentTaxonomiesNames == null) {
            throw Util.unexpectedNull("parentTaxonomiesNames", "parentTaxonomiesNames",
                reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is only detected after the object closes. An empty array is accepted as an
    // empty list.
    if (parentTaxonomiesNames == null) {
      throw Util.missingProperty("parentTaxonomiesNames", "parentTaxonomiesNames",
          reader)
    }
    return UsedFilterOptionMetadataResponse(
        parentTaxonomiesNames = parentTaxonomiesNames
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, response: UsedFilterOptionMetadataResponse?) {
    // This adapter never writes JSON null for the whole object, so a null value must be handled by
    // a nullSafe wrapper.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentTaxonomiesNames")
    listOfStringAdapter.toJson(writer, response.parentTaxonomiesNames)
    writer.endObject()
  }
}

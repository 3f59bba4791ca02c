/*
 * Reads and writes DataModel as a JSON object with three required list keys. Each key maps to an
 * index through the options table, and each list is read by the same adapter. No defaults exist,
 * so reading needs no bit mask: a null value or a missing key fails with an exception instead.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DataModel>() {
  /**
   * The order of names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top3_merchant", "top3_dish", "top3_cuisines")

  /**
   * A single List<String> adapter serves all three fields, since they share one type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "topMerchants")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DataModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): DataModel {
    var topMerchants: List<String>? = null
    var topDishes: List<String>? = null
    var topCuisines: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a list throws at once; if a key repeats, the later value
        // overwrites the earlier one.
        0 -> topMerchants = listOfStringAdapter.fromJson(reader) ?: throw
            unexpectedNull("topMerchants", "top3_merchant", reader)
        1 -> topDishes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("topDishes",
            "top3_dish", reader)
        2 -> topCuisines = listOfStringAdapter.fromJson(reader) ?: throw
            unexpectedNull("topCuisines", "top3_cuisines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the object closes, any key never seen throws missingProperty, naming both the Kotlin
    // property and the JSON key.
    return DataModel(
        topMerchants = topMerchants ?: throw missingProperty("topMerchants", "top3_merchant",
            reader),
        topDishes = topDishes ?: throw missingProperty("topDishes", "top3_dish", reader),
        topCuisines = topCuisines ?: throw missingProperty("topCuisines", "top3_cuisines",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataModel?) {
    // A null model cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top3_merchant")
    listOfStringAdapter.toJson(writer, value_.topMerchants)
    writer.name("top3_dish")
    listOfStringAdapter.toJson(writer, value_.topDishes)
    writer.name("top3_cuisines")
    listOfStringAdapter.toJson(writer, value_.topCuisines)
    writer.endObject()
  }
}

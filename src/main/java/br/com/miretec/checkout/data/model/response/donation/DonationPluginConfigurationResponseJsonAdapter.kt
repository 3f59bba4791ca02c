/*
 * Maps DonationPluginConfigurationResponse to and from JSON objects. One String adapter handles
 * both title and subtitle. The values field is read through a List adapter whose elements go to
 * the BigDecimal adapter found in the supplied Moshi instance, so that lookup at construction
 * needs one to be available. fromJson rejects null or absent fields only after reading the whole
 * object, and toJson writes title, subtitle and values in that order.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DonationPluginConfigurationResponse] produced by
 * [Moshi].
 */
public class DonationPluginConfigurationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonationPluginConfigurationResponse>() {
  /**
   * Positions 0, 1 and 2 map to title, subtitle and values in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "values")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val valuesAdapter: JsonAdapter<List<BigDecimal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BigDecimal::class.java), emptySet(), "values")

  /**
   * The capacity 57 is 21 for the prefix, 35 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DonationPluginConfigurationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DonationPluginConfigurationResponse {
    var title: String? = null
    var subtitle: String? = null
    var values: List<BigDecimal>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // An empty values array is accepted and gives an empty list.
        2 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonationPluginConfigurationResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DonationPluginConfigurationResponse?) {
    // Nulls are rejected here; a caller can wrap the adapter with nullSafe() to write a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("values")
    valuesAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}

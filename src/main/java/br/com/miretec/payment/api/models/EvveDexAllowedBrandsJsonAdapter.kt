/*
 * Converts EvveDexAllowedBrands to and from a JSON object whose brand_id and type keys are both
 * required non-null strings. fromJson stores each known key in a local and skips unknown keys. It
 * builds the object only after the closing brace, so key order in the input does not matter.
 * toJson writes the two keys in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EvveDexAllowedBrandsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EvveDexAllowedBrands>() {
  /**
   * The index of each name here is the branch number fromJson matches on, so reordering this list
   * without changing the when branches would swap the fields.
   */
  private val options: Options = Options.of("brand_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "brandId")

  public override fun fromJson(reader: JsonReader): EvveDexAllowedBrands =
      reader.run {
    beginObject()
    var brandId: String? = null
    var type: String? = null
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null fails at once with a JsonDataException that names both the property and the
        // JSON key.
        0 -> brandId = stringAdapter.fromJson(this) ?: throw unexpectedNull("brandId", "brand_id", this)
        1 -> type = stringAdapter.fromJson(this) ?: throw unexpectedNull("type", "type", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // A key missing from the input is only detected here, after the whole object has been read.
    return EvveDexAllowedBrands(
        brandId = brandId ?: throw missingProperty("brandId", "brand_id", this),
        type = type ?: throw missingProperty("type", "type", this)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EvveDexAllowedBrands?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("brand_id")
      stringAdapter.toJson(this, value.brandId)
      name("type")
      stringAdapter.toJson(this, value.type)
      endObject()
    }
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EvveDexAllowedBrands").append(')') }
}

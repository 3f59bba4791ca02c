/*
 * Converts LastUsedPaymentModel to and from a JSON object keyed brandId, methodCode and
 * lastCardNumbers. fromJson matches each key against a prebuilt options table, passes the value to
 * one shared nullable String adapter, and skips unknown keys. toJson writes the three keys in a
 * fixed order through the same adapter.
 */
package br.com.miretec.payment.tallenor.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LastUsedPaymentModelJsonAdapter(moshi: Moshi) : JsonAdapter<LastUsedPaymentModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandId", "methodCode",
      "lastCardNumbers")

  /**
   * One String adapter serves all three fields because they share the same type and have no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "brandId")

  override fun fromJson(reader: JsonReader): LastUsedPaymentModel {
    var brandId: String? = null
    var methodCode: String? = null
    var lastCardNumbers: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0, 1 and 2 map to the fields in
      // declaration order, and -1 marks a key not in the table.
      when (reader.selectName(options)) {
        0 -> brandId = stringAdapter.fromJson(reader)
        1 -> methodCode = stringAdapter.fromJson(reader)
        2 -> lastCardNumbers = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their field null, so an empty object {} yields a model with
    // all three values null.
    return LastUsedPaymentModel(
        brandId = brandId,
        methodCode = methodCode,
        lastCardNumbers = lastCardNumbers
    )
  }

  override fun toJson(writer: JsonWriter, value_: LastUsedPaymentModel?) {
    // A null model is rejected instead of being written; callers that need nulls must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandId")
    stringAdapter.toJson(writer, value_.brandId)
    writer.name("methodCode")
    stringAdapter.toJson(writer, value_.methodCode)
    writer.name("lastCardNumbers")
    stringAdapter.toJson(writer, value_.lastCardNumbers)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LastUsedPaymentModel").append(')') }
}

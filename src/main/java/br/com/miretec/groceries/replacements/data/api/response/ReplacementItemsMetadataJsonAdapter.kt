/*
 * Converts ReplacementItemsMetadata to and from a one-key JSON object, passing the flag's value to
 * a boolean adapter that Moshi supplies. fromJson reads names until the object ends, keeps the one
 * key it knows, and builds the result after endObject. toJson writes the key for every non-null
 * value and leaves the flag's own null handling to the boolean adapter and the writer.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReplacementItemsMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplacementItemsMetadata>() {
  /**
   * selectName returns 0 for this key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showWalletRefundOptIn")

  /**
   * The boxed Boolean type lets a JSON null come back as Kotlin null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showWalletRefundOptIn")


  override fun toString(): String {
    val answer=StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("ReplacementItemsMetadata").append(')')
        .toString()

    return answer
  }

  override fun fromJson(reader: JsonReader): ReplacementItemsMetadata {
    reader.beginObject()

    // Stays null when the key is absent, so a missing key and an explicit null both give null.
    var showWalletRefundOptIn: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showWalletRefundOptIn = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return ReplacementItemsMetadata(
        showWalletRefundOptIn = showWalletRefundOptIn
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReplacementItemsMetadata?): Unit{
    // A null object is rejected here; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showWalletRefundOptIn")
    booleanAdapter.toJson(writer, value_.showWalletRefundOptIn)
    writer.endObject()
  }
}

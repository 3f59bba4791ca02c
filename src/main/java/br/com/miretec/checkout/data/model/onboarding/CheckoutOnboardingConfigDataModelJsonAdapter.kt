/*
 * Moshi adapter that converts CheckoutOnboardingConfigDataModel to and from JSON. fromJson stores
 * each recognised key in a nullable local while scanning the object, then builds the model only
 * after endObject, so key order does not matter. toJson writes id and then qtty. The two field
 * adapters come from the supplied Moshi instance.
 */
package br.com.miretec.checkout.data.model.onboarding

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckoutOnboardingConfigDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutOnboardingConfigDataModel>() {
  /**
   * The positions here must match the when branches below: "id" is 0 and "qtty" is 1. selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "qtty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "qtty")

  public override fun fromJson(reader: JsonReader): CheckoutOnboardingConfigDataModel {
    var id: String? = null
    var qtty: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once instead of being treated as absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> qtty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtty", "qtty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array under the unknown key, so extra fields
          // never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, so {"id":"a"} fails on qtty. If a key
    // repeats, the last value read wins.
    return CheckoutOnboardingConfigDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        qtty = qtty ?: throw Util.missingProperty("qtty", "qtty", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckoutOnboardingConfigDataModel?) {
    // A null value cannot be written here; nullable writes need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("qtty")
    intAdapter.toJson(writer, value_.qtty)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CheckoutOnboardingConfigDataModel")
      append(')')
    }
}

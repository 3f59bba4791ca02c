/*
 * Converts TipPaymentResponse to and from a JSON object with id as a string and nextPollSeconds as
 * a number, using a String and a Long adapter from the supplied Moshi. fromJson accepts the keys
 * in any order, lets a repeated key overwrite the earlier value and skips unknown keys. toJson
 * writes id first, then nextPollSeconds.
 */
package br.com.miretec.webservice.response.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TipPaymentResponse>() {
  /**
   * selectName returns 0 for id and 1 for nextPollSeconds, the indexes the when branches rely on;
   * -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nextPollSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "nextPollSeconds")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TipPaymentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TipPaymentResponse {
    var id: String? = null
    var nextPollSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> nextPollSeconds = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextPollSeconds", "nextPollSeconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either local still null here means its key never appeared, so missingProperty is thrown; for
    // example {"id":"a"} fails on nextPollSeconds.
    return TipPaymentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nextPollSeconds = nextPollSeconds ?: throw Util.missingProperty("nextPollSeconds",
            "nextPollSeconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TipPaymentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("nextPollSeconds")
    longAdapter.toJson(writer, value.nextPollSeconds)
    writer.endObject()
  }

}

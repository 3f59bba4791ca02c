/*
 * Serializes InfoPosterCarouselCardResponse as a JSON object with "id" then "data" and parses it
 * back, delegating both values to adapters taken from the Moshi instance at construction. Parsing
 * collects the two values into nullable locals while scanning names and skips anything it does not
 * recognise. It converts them to a non-null response only after endObject, so an incomplete object
 * is rejected before any response exists.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.InfoPosterCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InfoPosterCarouselCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoPosterCarouselCardResponse>() {
  /**
   * Options pre-encode the names so selectName can match them without building a string for each
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<InfoPosterCarouselCardDataResponse> =
      moshi.adapter(InfoPosterCarouselCardDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): InfoPosterCarouselCardResponse {
    var id: String? = null
    var data: InfoPosterCarouselCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, which keeps
          // the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoPosterCarouselCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: InfoPosterCarouselCardResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Capacity 52: 21 for "GeneratedJsonAdapter(", 30 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InfoPosterCarouselCardResponse").append(')') }
}

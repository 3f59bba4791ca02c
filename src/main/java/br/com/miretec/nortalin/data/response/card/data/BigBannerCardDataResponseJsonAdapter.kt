/*
 * Converts BigBannerCardDataResponse to and from a JSON object with the keys id, imageUrl,
 * contentDescription and action. fromJson walks the object once. It matches each key by index
 * against a fixed option table, collects the values in local variables, and then builds the
 * response. id and imageUrl must be present and non-null; the other two may be absent or null.
 * toJson writes all four keys in the same order and emits null for the optional ones.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [BigBannerCardDataResponse].
 */
public class BigBannerCardDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BigBannerCardDataResponse>() {
  /**
   * Option indices 0 to 3 follow this key order and must stay in step with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl",
      "contentDescription", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Also decodes action: with no qualifier annotations, one adapter serves any optional String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  public override fun fromJson(reader: JsonReader): BigBannerCardDataResponse {
    var id: String? = null
    var imageUrl: String? = null
    var contentDescription: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys outside the option table, so a key such as "title" falls to
      // the skip branch; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> contentDescription = nullableStringAdapter.fromJson(reader)
        3 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BigBannerCardDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        contentDescription = contentDescription,
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value: BigBannerCardDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value.contentDescription)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BigBannerCardDataResponse").append(')') }
}

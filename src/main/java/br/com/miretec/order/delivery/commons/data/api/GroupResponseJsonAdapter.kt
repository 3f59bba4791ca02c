/*
 * Maps a group JSON object to GroupResponse and back with Moshi. fromJson walks the object key by
 * key, matching each key to its index in options, and holds the values in local nullables until
 * endObject, then builds the response. toJson writes the five keys in a fixed order. The JSON key
 * groupName feeds the name property, while the other keys match their property names. One string
 * adapter serves all four text fields.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [GroupResponse] with Moshi.
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
public class GroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupResponse>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 4 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "groupName", "shareLink",
      "expiresAt", "paymentApproved")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "paymentApproved")

  override fun toString(): String {
    // Capacity 35 fits the text exactly: 21 characters of prefix, 13 for GroupResponse and 1 for
    // the closing parenthesis.
    val builder = StringBuilder(35)
    builder.append("GeneratedJsonAdapter(").append("GroupResponse").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): GroupResponse {
    var id: String? = null
    var name: String? = null
    var shareLink: String? = null
    var expiresAt: String? = null
    var paymentApproved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // loop; a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "groupName",
              reader)
        }

        2 -> {
          shareLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLink",
              "shareLink", reader)
        }

        3 -> {
          expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)
        }

        4 -> {
          paymentApproved = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentApproved", "paymentApproved", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, nested or not, are consumed so that reading can
          // resume at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and the error names both the
    // property and the JSON key, for example name and groupName.
    return GroupResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "groupName", reader),
        shareLink = shareLink ?: throw Util.missingProperty("shareLink", "shareLink", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        paymentApproved = paymentApproved ?: throw Util.missingProperty("paymentApproved",
            "paymentApproved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupResponse?) {
    if (value == null) {
      // Null is rejected; callers that need null must use the nullSafe wrapper named in the
      // message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("groupName")
    stringAdapter.toJson(writer, value.name)
    writer.name("shareLink")
    stringAdapter.toJson(writer, value.shareLink)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("paymentApproved")
    booleanAdapter.toJson(writer, value.paymentApproved)
    writer.endObject()
  }
}

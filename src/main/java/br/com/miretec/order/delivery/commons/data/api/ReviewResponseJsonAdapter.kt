/*
 * Reads and writes ReviewResponse as a JSON object with four members: the required score and
 * reviewedAt, and the optional comment and reply. fromJson reads members into local nullable slots
 * in any order and skips unknown names. After the object closes, it builds the response and throws
 * if a required member was absent. toJson writes all four members in a fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewResponse>() {
  /**
   * The position of each name is the index selectName returns, so reordering this list breaks the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "comment", "reply",
      "reviewedAt")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "score")

  /**
   * Comment and reply share this adapter, which accepts JSON null and yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reviewedAt")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReviewResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReviewResponse {
    reader.beginObject()
    // A null slot means the member has not been seen yet. For score and reviewedAt, a slot still
    // null after the loop means the key was missing.
    var score: Double? = null
    var comment: String? = null
    var reply: String? = null
    var reviewedAt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON number such as 5 is read as 5.0; an explicit null score throws immediately.
        0 -> score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
            reader)
        // Unlike score, a null or missing comment is accepted and simply leaves the field null.
        1 -> comment = nullableStringAdapter.fromJson(reader)
        2 -> reply = nullableStringAdapter.fromJson(reader)
        3 -> reviewedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewedAt",
            "reviewedAt", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewResponse(
        score = score ?: throw Util.missingProperty("score", "score", reader),
        comment = comment,
        reply = reply,
        reviewedAt = reviewedAt ?: throw Util.missingProperty("reviewedAt", "reviewedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("comment")
    // A null comment or reply is passed to the writer as a null value, not skipped here.
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("reply")
    nullableStringAdapter.toJson(writer, value_.reply)
    writer.name("reviewedAt")
    stringAdapter.toJson(writer, value_.reviewedAt)
    writer.endObject()
  }
}

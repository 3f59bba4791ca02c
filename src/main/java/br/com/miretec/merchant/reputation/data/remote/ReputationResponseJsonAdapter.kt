/*
 * Converts ReputationResponse to and from JSON with Moshi's streaming reader and writer. Reading
 * walks the object once, matches each key by its position in a fixed name list and keeps values in
 * nullable locals; only after the object closes does it check that every required field was seen
 * before building the data class. Writing emits all nine fields in a fixed order. The strings
 * share one adapter, and the required and optional booleans use separate adapters so that a JSON
 * null is accepted only for eligible.
 */
package br.com.miretec.merchant.reputation.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReputationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReputationResponse>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson: 0 is storeId and 8 is scoreIndicator.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId",
      "referenceMonth", "cancellationIndicator", "delayIndicator", "reviewIndicator",
      "ticketIndicator", "participant",
      "eligible", "scoreIndicator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "participant")

  /**
   * Uses the boxed Boolean type so that a JSON null comes back as null rather than being treated
   * as a required value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligible")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReputationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReputationResponse {
    reader.beginObject()
    // A null local means the key has not been read yet; only eligible may stay null at the end.
    var storeId: String? = null
    var referenceMonth: String? = null
    var cancellationIndicator: String? = null
    var delayIndicator: String? = null
    var reviewIndicator: String? = null
    var ticketIndicator: String? = null
    var participant: Boolean? = null
    var eligible: Boolean? = null
    var scoreIndicator: String? = null

    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field throws here at once, which is a different
            // error from the field being absent.
            storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
                reader)
        }
        1 -> {
            referenceMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceMonth",
                "referenceMonth", reader)
        }
        2 -> {
            cancellationIndicator = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cancellationIndicator", "cancellationIndicator", reader)
        }
        3 -> {
            delayIndicator = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("delayIndicator", "delayIndicator", reader)
        }
        4 -> {
            reviewIndicator = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("reviewIndicator", "reviewIndicator", reader)
        }
        5 -> {
            ticketIndicator = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("ticketIndicator", "ticketIndicator", reader)
        }
        6 -> {
            participant = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("participant", "participant", reader)
        }
        7 -> {
            // There is no null check, so both a JSON null and a missing key leave eligible null.
            eligible = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
            scoreIndicator = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("scoreIndicator", "scoreIndicator", reader)
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          // An unknown key has both its name and its value skipped, so extra fields in the payload
          // do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required-field checks, so a missing field is reported only
    // after the whole object has been read.
    reader.endObject()

    // For example, a payload without participant gets through the loop, then fails at the
    // participant check with a missing-property error.
    storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
    referenceMonth = referenceMonth ?: throw Util.missingProperty("referenceMonth", "referenceMonth", reader)
    cancellationIndicator = cancellationIndicator ?:
            throw Util.missingProperty("cancellationIndicator", "cancellationIndicator", reader)
    delayIndicator = delayIndicator ?: throw Util.missingProperty("delayIndicator","delayIndicator", reader)
    reviewIndicator = reviewIndicator ?: throw Util.missingProperty("reviewIndicator", "reviewIndicator", reader)
    ticketIndicator = ticketIndicator ?: throw Util.missingProperty("ticketIndicator", "ticketIndicator", reader)
    participant = participant ?: throw Util.missingProperty("participant", "participant", reader)
    scoreIndicator = scoreIndicator ?: throw Util.missingProperty("scoreIndicator", "scoreIndicator", reader)

    return ReputationResponse(
        storeId = storeId,
        referenceMonth = referenceMonth,
        cancellationIndicator = cancellationIndicator,
        delayIndicator = delayIndicator,
        reviewIndicator = reviewIndicator,
        ticketIndicator = ticketIndicator,
        participant = participant,
        eligible = eligible,
        scoreIndicator = scoreIndicator
    )
  }

  /**
   * Writes the fields in the same order as the names list, taking each one directly from the data
   * class.
   */
  override fun toJson(writer: JsonWriter, value_: ReputationResponse?) {
      if (value_ == null) {
          // This adapter rejects a null value itself, so a nullable value has to be written
          // through a nullSafe wrapper.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("storeId")
      stringAdapter.toJson(writer, value_.storeId)
      writer.name("referenceMonth")
      stringAdapter.toJson(writer, value_.referenceMonth)
      writer.name("cancellationIndicator")
      stringAdapter.toJson(writer, value_.cancellationIndicator)
      writer.name("delayIndicator")
      stringAdapter.toJson(writer, value_.delayIndicator)
      writer.name("reviewIndicator")
      stringAdapter.toJson(writer, value_.reviewIndicator)
      writer.name("ticketIndicator")
      stringAdapter.toJson(writer, value_.ticketIndicator)
      writer.name("participant")
      booleanAdapter.toJson(writer, value_.participant)
      writer.name("eligible")
      // This is the only field that may be written as null.
      nullableBooleanAdapter.toJson(writer, value_.eligible)
      writer.name("scoreIndicator")
      stringAdapter.toJson(writer, value_.scoreIndicator)

      writer.endObject()
  }
}

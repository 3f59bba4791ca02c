/*
 * Converts DetailsResponse to and from a JSON object with Moshi, mapping keys such as "trackable"
 * onto properties such as isTrackable. fromJson reads the object once, matches each key against
 * options by index and keeps the values in nullable locals. It then builds the response and throws
 * if any of the seven non-null fields was absent. toJson writes all nine keys in a fixed order.
 * The value adapters come from the Moshi instance passed to the constructor and serve both
 * directions.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsResponse>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "trackable", "tippable",
      "scheduled", "reviewed", "boxable", "darkKitchen", "cancellation", "canReorder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "mode")

  /**
   * One Boolean adapter serves all six required flags; the last argument only names the property
   * in error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isTrackable")

  private val nullableCancellationResponseAdapter: JsonAdapter<CancellationResponse?> =
      moshi.adapter<CancellationResponse?>(CancellationResponse::class.java, emptySet(),
      "cancellation")

  /**
   * The boxed Boolean type lets a JSON null for canReorder be read as Kotlin null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "canReorder")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): DetailsResponse {
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared; a repeated key overwrites the earlier value.
    var mode: String? = null
    var isTrackable: Boolean? = null
    var isTippable: Boolean? = null
    var isScheduled: Boolean? = null
    var isReviewed: Boolean? = null
    var isBoxable: Boolean? = null
    var isDarkKitchen: Boolean? = null
    var cancellation: CancellationResponse? = null
    var canReorder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required key fails here with unexpectedNull, naming both the Kotlin
        // property and the JSON key, before the object is fully read.
        0 -> mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        1 -> isTrackable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrackable",
            "trackable", reader)
        2 -> isTippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTippable",
            "tippable", reader)
        3 -> isScheduled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isScheduled",
            "scheduled", reader)
        4 -> isReviewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReviewed",
            "reviewed", reader)
        5 -> isBoxable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBoxable",
            "boxable", reader)
        6 -> isDarkKitchen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDarkKitchen",
            "darkKitchen", reader)
        // For the optional fields, an explicit JSON null and an absent key both leave the variable
        // null.
        7 -> cancellation = nullableCancellationResponseAdapter.fromJson(reader)
        8 -> canReorder = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so {"mode":"x","trackable":true} throws
    // missingProperty for isTippable, the first absent required flag.
    return DetailsResponse(
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        isTrackable = isTrackable ?: throw Util.missingProperty("isTrackable", "trackable", reader),
        isTippable = isTippable ?: throw Util.missingProperty("isTippable", "tippable", reader),
        isScheduled = isScheduled ?: throw Util.missingProperty("isScheduled", "scheduled", reader),
        isReviewed = isReviewed ?: throw Util.missingProperty("isReviewed", "reviewed", reader),
        isBoxable = isBoxable ?: throw Util.missingProperty("isBoxable", "boxable", reader),
        isDarkKitchen = isDarkKitchen ?: throw Util.missingProperty("isDarkKitchen", "darkKitchen",
            reader),
        cancellation = cancellation,
        canReorder = canReorder
    )
  }

  override fun toJson(writer: JsonWriter, details: DetailsResponse?) {
    // A null DetailsResponse is rejected rather than written as JSON null; callers that need null
    // support must wrap this adapter with nullSafe().
    if (details == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mode")
    stringAdapter.toJson(writer, details.mode)
    writer.name("trackable")
    booleanAdapter.toJson(writer, details.isTrackable)
    writer.name("tippable")
    booleanAdapter.toJson(writer, details.isTippable)
    writer.name("scheduled")
    booleanAdapter.toJson(writer, details.isScheduled)
    writer.name("reviewed")
    booleanAdapter.toJson(writer, details.isReviewed)
    writer.name("boxable")
    booleanAdapter.toJson(writer, details.isBoxable)
    writer.name("darkKitchen")
    booleanAdapter.toJson(writer, details.isDarkKitchen)
    writer.name("cancellation")
    // Null cancellation and canReorder values are handed to the nullable adapters rather than
    // skipped here.
    nullableCancellationResponseAdapter.toJson(writer, details.cancellation)
    writer.name("canReorder")
    nullableBooleanAdapter.toJson(writer, details.canReorder)
    writer.endObject()
  }
}

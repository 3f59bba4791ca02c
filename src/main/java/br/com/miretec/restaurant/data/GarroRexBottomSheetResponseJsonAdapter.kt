/*
 * Converts a JSON object with the keys image, title, subtitle, primaryButton and secondaryButton
 * to a GarroRexBottomSheetResponse and back, using Moshi. Reading matches each key against a fixed
 * options table and passes its value to the child adapter for that field's type. A key whose value
 * is JSON null fails at once, and a key that never appears fails once the object closes. Writing
 * emits all five keys in a fixed order through the same child adapters.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GarroRexBottomSheetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarroRexBottomSheetResponse>() {
  /**
   * selectName returns a key's position in this list, so 0 is image and 4 is secondaryButton in
   * the when below; reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "subtitle",
      "primaryButton", "secondaryButton")

  private val imageAdapter: JsonAdapter<GarroRexBottomSheetImageResponse> =
      moshi.adapter(GarroRexBottomSheetImageResponse::class.java, emptySet(), "image")

  /**
   * A single String adapter parses both title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val primaryButtonAdapter:
      JsonAdapter<GarroRexBottomSheetPrimaryButtonResponse> =
      moshi.adapter(GarroRexBottomSheetPrimaryButtonResponse::class.java, emptySet(),
      "primaryButton")

  private val secondaryButtonAdapter:
      JsonAdapter<GarroRexBottomSheetSecondaryButtonResponse> =
      moshi.adapter(GarroRexBottomSheetSecondaryButtonResponse::class.java, emptySet(),
      "secondaryButton")

  override fun fromJson(reader: JsonReader): GarroRexBottomSheetResponse {
    reader.beginObject()

    // These start as null so that, after the loop, null means the key was absent; an explicit JSON
    // null is rejected earlier by unexpectedNull.
    var image: GarroRexBottomSheetImageResponse? = null
    var title: String? = null
    var subtitle: String? = null
    var primaryButton: GarroRexBottomSheetPrimaryButtonResponse? = null
    var secondaryButton: GarroRexBottomSheetSecondaryButtonResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = imageAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
            reader)
        // For example, {"title": null} throws here, before the rest of the object is read.
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> primaryButton = primaryButtonAdapter.fromJson(reader) ?:
            throw unexpectedNull("primaryButton", "primaryButton", reader)

        4 -> secondaryButton = secondaryButtonAdapter.fromJson(reader) ?:
            throw unexpectedNull("secondaryButton", "secondaryButton", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-key checks run only after the object is fully consumed, so an object without
    // subtitle raises missingProperty for subtitle.
    reader.endObject()
    return GarroRexBottomSheetResponse(
        image = image ?: throw missingProperty("image", "image", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
        primaryButton = primaryButton ?: throw
            missingProperty("primaryButton", "primaryButton", reader),
        secondaryButton = secondaryButton ?: throw
            missingProperty("secondaryButton", "secondaryButton", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; output keys always come in this
   * order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: GarroRexBottomSheetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)

    writer.name("primaryButton")
    primaryButtonAdapter.toJson(writer, value_.primaryButton)

    writer.name("secondaryButton")
    secondaryButtonAdapter.toJson(writer, value_.secondaryButton)

    writer.endObject()
  }

  /**
   * The 56 given to buildString is only the builder's starting capacity.
   */
  override fun toString(): String =
      buildString(56) {
        append("GeneratedJsonAdapter(")
        append("GarroRexBottomSheetResponse")
        append(')')
      }
}

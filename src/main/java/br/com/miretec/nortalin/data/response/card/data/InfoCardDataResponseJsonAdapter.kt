/*
 * Converts InfoCardDataResponse to and from JSON objects with Moshi. fromJson walks the object's
 * keys and matches each one to options by position. It hands each value to the adapter for its
 * type and builds the result once the object closes. toJson writes all five keys in a fixed order.
 * Every field is nullable, so a missing or null key never raises an error here.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "contentDescription", "imageUrl", "actionButton")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val imageUrlInfoCardDataResponseAdapter: JsonAdapter<ImageUrlInfoCardDataResponse?> =
        moshi.adapter<ImageUrlInfoCardDataResponse>(ImageUrlInfoCardDataResponse::class.java, emptySet(), "imageUrl")

    private val actionButtonInfoCardDataResponseAdapter:
            JsonAdapter<ActionButtonInfoCardDataResponse?> =
        moshi.adapter(ActionButtonInfoCardDataResponse::class.java, emptySet(), "actionButton")

    override fun fromJson(reader: JsonReader): InfoCardDataResponse {
        var title: String? = null
        var description: String? = null
        // Holds the string read for "contentDescription" (option index 2). The constructor call
        // below passes it as the third argument, which is contentDescription.
        var imageUrl: String? = null
        var imageUrlObject: ImageUrlInfoCardDataResponse? = null
        var actionButton: ActionButtonInfoCardDataResponse? = null

      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the key's index in options, so the branch numbers must follow the
        // order of the names there. A key that is not listed yields -1.
        when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
          1 -> description = stringAdapter.fromJson(reader)
          2 -> imageUrl = stringAdapter.fromJson(reader)
          3 -> imageUrlObject = imageUrlInfoCardDataResponseAdapter.fromJson(reader)
          4 -> actionButton = actionButtonInfoCardDataResponseAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well keeps the reader lined up on the next key, even when the
            // value is a nested object.
            reader.skipValue()
          }
        }
      }
        reader.endObject()

        // The arguments are positional, so their order must match the data class's parameters.
        return InfoCardDataResponse(title, description, imageUrl, imageUrlObject, actionButton)
    }

    override fun toJson(writer: JsonWriter, value: InfoCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("imageUrl")
        imageUrlInfoCardDataResponseAdapter.toJson(writer, value.imageUrl)
        writer.name("actionButton")
        actionButtonInfoCardDataResponseAdapter.toJson(writer, value.actionButton)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InfoCardDataResponse)"
}

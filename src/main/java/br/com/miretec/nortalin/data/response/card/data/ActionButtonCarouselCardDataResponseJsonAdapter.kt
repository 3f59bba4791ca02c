/*
 * Converts ActionButtonCarouselCardDataResponse to and from JSON with Moshi, handling all six
 * properties as optional strings through one string adapter. Reading never fails on a missing or
 * null key. Each local stays null until its key appears, and the object is built from whatever was
 * found.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionButtonCarouselCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionButtonCarouselCardDataResponse>() {

	/**
	 * The position in this list is the selectName result used below, from 0 for id through 5 for
	 * subtitle.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "contentDescription", "action", "title", "subtitle")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "id")

	override fun fromJson(reader: JsonReader): ActionButtonCarouselCardDataResponse {
		reader.beginObject()

		var id: String? = null
		var imageUrl: String? = null
		var contentDescription: String? = null
		var action: String? = null
		var title: String? = null
		var subtitle: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null here leaves the field null rather than throwing; a repeated key
				// keeps the last value.
				0 -> id = stringAdapter.fromJson(reader)
				1 -> imageUrl = stringAdapter.fromJson(reader)
				2 -> contentDescription = stringAdapter.fromJson(reader)
				3 -> action = stringAdapter.fromJson(reader)
				4 -> title = stringAdapter.fromJson(reader)
				5 -> subtitle = stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An empty object {} yields an instance whose six fields are all null.
		return ActionButtonCarouselCardDataResponse(
            id = id,
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            action = action,
            title = title,
            subtitle = subtitle
		)
	}

	override fun toJson(writer: JsonWriter, response: ActionButtonCarouselCardDataResponse?) {
		if (response == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each name is written even for a null value; whether null-valued keys survive in the
		// output depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, response.id)
		writer.name("imageUrl")
		stringAdapter.toJson(writer, response.imageUrl)
		writer.name("contentDescription")
		stringAdapter.toJson(writer, response.contentDescription)
		writer.name("action")
		stringAdapter.toJson(writer, response.action)
		writer.name("title")
		stringAdapter.toJson(writer, response.title)
		writer.name("subtitle")
		stringAdapter.toJson(writer, response.subtitle)
		writer.endObject()
	}

	override fun toString(): String {
		val sb = StringBuilder(58)
		sb.append("GeneratedJsonAdapter(").append( "ActionButtonCarouselCardDataResponse" ).append(')')
		return sb.toString()
	}

}

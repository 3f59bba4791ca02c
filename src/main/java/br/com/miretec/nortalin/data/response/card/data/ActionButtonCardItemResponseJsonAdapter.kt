/*
 * Converts ActionButtonCardItemResponse to and from JSON objects with Moshi, reading and writing
 * all four properties as strings through one shared string adapter. Reading collects each known
 * key into a local variable and skips unknown keys. The object is built only after the closing
 * brace, so each field is checked for an explicit null while reading and for absence at the end.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionButtonCardItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionButtonCardItemResponse>() {

	/**
	 * Key order fixes the indices that selectName returns in fromJson: 0 id, 1 action, 2 title, 3
	 * styleName. Reordering these names means changing the when branches to match.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "action", "title", "styleName")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "id")

	override fun fromJson(reader: JsonReader): ActionButtonCardItemResponse {
		reader.beginObject()

		var id: String? = null
		var action: String? = null
		var title: String? = null
		var styleName: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails here at once, before the rest of the object is read;
				// a repeated key overwrites the earlier value.
				0 -> id = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("id", "id", reader)
				1 -> action = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("action", "action", reader)
				2 -> title = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("title", "title", reader)
				3 -> styleName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("styleName", "styleName", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key never seen stays null and throws here. For example, an object with id, action and
		// title but no styleName fails on styleName.
		return ActionButtonCardItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            styleName = styleName ?: throw Util.missingProperty("styleName", "styleName", reader)
		)
	}

	override fun toJson(writer: JsonWriter, response: ActionButtonCardItemResponse?) {
		if (response == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, response.id)
		writer.name("action")
		stringAdapter.toJson(writer, response.action)
		writer.name("title")
		stringAdapter.toJson(writer, response.title)
		writer.name("styleName")
		stringAdapter.toJson(writer, response.styleName)
		writer.endObject()
	}

	override fun toString(): String {
		val sb = StringBuilder(50)
		sb.append("GeneratedJsonAdapter(").append( "ActionButtonCardItemResponse" ).append(')')
		return sb.toString()
	}

}

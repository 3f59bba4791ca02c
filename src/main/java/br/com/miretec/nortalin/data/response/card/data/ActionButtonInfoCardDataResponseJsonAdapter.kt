/*
 * Converts ActionButtonInfoCardDataResponse to and from JSON with Moshi, sharing one string
 * adapter for both properties. Reading skips unknown keys and rejects the object if text or action
 * is null or missing. A successful parse therefore yields two non-null strings.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionButtonInfoCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionButtonInfoCardDataResponse>() {

	/**
	 * The position in this list gives the selectName index: 0 for text, 1 for action.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("text", "action")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "text")

	override fun fromJson(reader: JsonReader): ActionButtonInfoCardDataResponse {
		reader.beginObject()

		var text: String? = null
		var action: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null value fails immediately here; a missing key is only detected after
				// endObject.
				0 -> text = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("text", "text", reader)
				1 -> action = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("action", "action", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping the value too, including any nested object or array, leaves the
					// reader on the next name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"text":"Buy"} reaches here with action still null and throws
		// missingProperty for action.
		return ActionButtonInfoCardDataResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
		)
	}

	override fun toJson(writer: JsonWriter, response: ActionButtonInfoCardDataResponse?) {
		if (response == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		stringAdapter.toJson(writer, response.text)
		writer.name("action")
		stringAdapter.toJson(writer, response.action)
		writer.endObject()
	}

	override fun toString(): String {
		val sb = StringBuilder(54)
		sb.append("GeneratedJsonAdapter(").append( "ActionButtonInfoCardDataResponse" ).append(')')
		return sb.toString()
	}

}

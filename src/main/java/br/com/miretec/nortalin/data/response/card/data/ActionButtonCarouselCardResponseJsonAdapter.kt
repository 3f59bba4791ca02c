/*
 * Converts ActionButtonCarouselCardResponse to and from JSON with Moshi. A string adapter handles
 * the optional description and a List<Any> adapter handles the required contents. Reading
 * tolerates a null or missing contentDescription but throws if contents is null or absent.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionButtonCarouselCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionButtonCarouselCardResponse>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("contentDescription", "contents")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "contentDescription")
	/**
	 * With element type Any, Moshi returns each element as a generic JSON value (maps, lists,
	 * strings, Double numbers, booleans), not as typed card objects.
	 */
	private val listAdapter: JsonAdapter<List<Any>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

	override fun fromJson(reader: JsonReader): ActionButtonCarouselCardResponse {
		reader.beginObject()

		var contentDescription: String? = null
		var contents: List<Any>? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> contentDescription = stringAdapter.fromJson(reader)
				// An explicit null fails at once; an empty array [] is accepted and gives an empty
				// list.
				1 -> contents = listAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("contents", "contents", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without a contents key, such as {"contentDescription":"x"}, throws here.
		return ActionButtonCarouselCardResponse(
            contentDescription = contentDescription,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
		)
	}

	override fun toJson(writer: JsonWriter, response: ActionButtonCarouselCardResponse?) {
		if (response == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("contentDescription")
		stringAdapter.toJson(writer, response.contentDescription)
		writer.name("contents")
		listAdapter.toJson(writer, response.contents)
		writer.endObject()
	}

	override fun toString(): String {
		val sb = StringBuilder(54)
		sb.append("GeneratedJsonAdapter(").append( "ActionButtonCarouselCardResponse" ).append(')')
		return sb.toString()
	}

}

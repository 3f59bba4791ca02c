/*
 * Converts PostDetailsResponse to and from a JSON object with Moshi, in the shape Moshi's codegen
 * looks up by the name PostDetailsResponseJsonAdapter. The constructor asks the given Moshi for
 * one child adapter per value type. Moshi has no built-in Date adapter, so the Moshi passed in
 * must have one registered or construction throws. fromJson puts each key's value into a local
 * nullable variable and builds the object only after the closing brace. toJson writes the seven
 * keys back in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util

class PostDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDetailsResponse>() {
    /**
     * The order of keys here sets the indices matched in fromJson, "id" being 0 and "shareText" 6,
     * so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "authorImageUrl", "text",
        "action", "isFavorite", "postDate",
        "shareText"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorImageUrl")

    /**
     * javaObjectType requests the boxed Boolean, whose built-in adapter accepts JSON null; the
     * primitive boolean adapter would reject it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "postDate")

    override fun fromJson(reader: JsonReader): PostDetailsResponse {
        reader.beginObject()

        // Every local starts null so that a key absent from the input can be detected after the
        // loop; if a key is repeated, its last value wins.
        var id: String? = null
        var authorImageUrl: String? = null
        var text: String? = null
        var action: String? = null
        var isFavorite: Boolean? = null
        var postDate: Date? = null
        var shareText: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown field: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field fails in one of two places: an explicit JSON null throws here
                // through unexpectedNull, and an absent key throws after the loop through
                // missingProperty.
                0 -> id =  stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> authorImageUrl = nullableStringAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                4 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                5 -> postDate = nullableDateAdapter.fromJson(reader)
                6 -> shareText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PostDetailsResponse(
            id =  id ?: throw Util.missingProperty("id", "id", reader),
            authorImageUrl =  authorImageUrl,
            text =  text ?: throw Util.missingProperty("text", "text", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            isFavorite =  isFavorite,
            postDate = postDate,
            shareText = shareText
        )
    }

    /**
     * Every key is written, nullable ones included; whether a null entry shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: PostDetailsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)

        writer.name("authorImageUrl")
        nullableStringAdapter.toJson(writer, response.authorImageUrl)

        writer.name("text")
        stringAdapter.toJson(writer, response.text)

        writer.name("action")
        stringAdapter.toJson(writer, response.action)

        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, response.isFavorite)

        writer.name("postDate")
        nullableDateAdapter.toJson(writer, response.postDate)

        writer.name("shareText")
        nullableStringAdapter.toJson(writer, response.shareText)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("PostDetailsResponse")
        append(')')
    }
}

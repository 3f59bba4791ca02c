/*
 * Maps SocialImageDataV2Response to and from JSON with Moshi by composing the nested types'
 * adapters. postDetails goes through whatever adapter Moshi resolves for PostDetailsResponse.
 * content and reactions go through list adapters built with Types.newParameterizedType. Only
 * content is required; every other field tolerates an absent key or a null. fromJson fills locals
 * while scanning keys and constructs the result after endObject, and toJson writes the five keys
 * in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data.social.image

import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.ReactionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialImageDataV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialImageDataV2Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorId", "postDetails", "content", "shareText", "reactions"
    )

    /**
     * Typed as nullable and shared by authorId and shareText, so both fields accept JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "authorId"
    )

    private val postDetailsResponseAdapter: JsonAdapter<PostDetailsResponse?> = moshi.adapter(
        PostDetailsResponse::class.java, emptySet(), "postDetails"
    )

    /**
     * newParameterizedType builds the List<SocialImageContentResponse> type at runtime, because a
     * class literal alone cannot carry the element type; each element is then read with the
     * element type's adapter.
     */
    private val contentListAdapter: JsonAdapter<List<SocialImageContentResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SocialImageContentResponse::class.java),
        emptySet(),
        "content"
    )

    private val reactionsListAdapter: JsonAdapter<List<ReactionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReactionResponse::class.java),
        emptySet(),
        "reactions"
    )

    override fun fromJson(reader: JsonReader): SocialImageDataV2Response {
        reader.beginObject()

        var authorId: String? = null
        var postDetails: PostDetailsResponse? = null
        // content stays null until its key is seen, which is how the missingProperty check after
        // the loop detects an absent key.
        var content: List<SocialImageContentResponse>? = null
        var shareText: String? = null
        var reactions: List<ReactionResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown field: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authorId = stringAdapter.fromJson(reader)
                1 -> postDetails = postDetailsResponseAdapter.fromJson(reader)
                // An explicit null list fails here, while an empty array [] passes and yields an
                // empty list.
                2 -> content = contentListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> shareText = stringAdapter.fromJson(reader)
                // Unlike content, reactions ends as null both when its key is absent and when the
                // input holds a JSON null.
                4 -> reactions = reactionsListAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SocialImageDataV2Response(
            authorId = authorId,
            postDetails = postDetails,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            shareText = shareText,
            reactions = reactions
        )
    }

    override fun toJson(writer: JsonWriter, response: SocialImageDataV2Response?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("authorId")
        stringAdapter.toJson(writer, response.authorId)

        writer.name("postDetails")
        postDetailsResponseAdapter.toJson(writer, response.postDetails)

        writer.name("content")
        contentListAdapter.toJson(writer, response.content)

        writer.name("shareText")
        stringAdapter.toJson(writer, response.shareText)

        writer.name("reactions")
        reactionsListAdapter.toJson(writer, response.reactions)

        writer.endObject()
    }

    /**
     * 47 is 21 prefix characters, 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("SocialImageDataV2Response")
        append(')')
    }
}

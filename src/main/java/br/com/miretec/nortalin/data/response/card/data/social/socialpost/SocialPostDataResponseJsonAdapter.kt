/*
 * Converts SocialPostDataResponse to and from JSON with six keys. fromJson walks the object once
 * and sends each known key, by its option index, to that field's adapter. It skips unknown keys
 * and builds the result after endObject. content is the only key that must appear and be non-null.
 * Post details, content entries and reactions go to the adapters the Moshi instance supplies for
 * their types, so their rules live there. toJson mirrors the read and writes the six keys in
 * option order.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SocialPostDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorId", "postDetails",
      "content", "shareText", "reactions", "ratio")

  /**
   * Shared by authorId and shareText. Both are nullable, so neither read checks for null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  private val postDetailsAdapter: JsonAdapter<PostDetailsResponse?> =
      moshi.adapter(PostDetailsResponse::class.java, emptySet(), "postDetails")

  /**
   * Types.newParameterizedType keeps the element type, which lets Moshi pick an adapter for a List
   * of SocialPostContent rather than a raw list.
   */
  private val contentAdapter: JsonAdapter<List<SocialPostContent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialPostContent::class.java), emptySet(), "content")

  private val reactionsAdapter: JsonAdapter<List<ReactionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactionResponse::class.java),
      emptySet(), "reactions")

  private val ratioAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ratio")

  public override fun fromJson(reader: JsonReader): SocialPostDataResponse {
    var authorId: String? = null
    var postDetails: PostDetailsResponse? = null
    var content: List<SocialPostContent>? = null
    var shareText: String? = null
    var reactions: List<ReactionResponse>? = null
    var ratio: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorId = stringAdapter.fromJson(reader)
        1 -> postDetails = postDetailsAdapter.fromJson(reader)
        // content is checked twice: a JSON null throws here, and an absent key throws after the
        // loop. For example, an object holding only authorId fails with a missing-property error.
        2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> shareText = stringAdapter.fromJson(reader)
        4 -> reactions = reactionsAdapter.fromJson(reader)
        5 -> ratio = ratioAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialPostDataResponse(
        authorId = authorId,
        postDetails = postDetails,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        shareText = shareText,
        reactions = reactions,
        ratio = ratio
    )
  }

  /**
   * A null root throws instead of writing JSON null. Callers that need null output must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: SocialPostDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorId")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("postDetails")
    postDetailsAdapter.toJson(writer, value.postDetails)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("shareText")
    stringAdapter.toJson(writer, value.shareText)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value.reactions)
    writer.name("ratio")
    ratioAdapter.toJson(writer, value.ratio)
    writer.endObject()
  }

  /**
   * The capacity 44 equals the 21 + 22 + 1 characters of the label.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SocialPostDataResponse").append(')')
  }
}

/*
 * Models a photo social post as a SocialPostContent with an id, optional text and content
 * description, and a required details object, with value equality written out by hand.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonClass
import discovery.social.post.SocialPostType

@JsonClass(generateAdapter = true)
class SocialPostImageDetailsResponse(
    override val id: String,
    override val text: String?,
    override val contentDescription: String?,
    val details: SocialPostImageDetailsDataResponse
) : SocialPostContent() {

    /**
     * Fixed per class; the adapter neither reads nor writes it, and it is left out of equals,
     * hashCode and toString.
     */
    override val type: String = SocialPostType.PHOTO.getSerializedName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialPostImageDetailsResponse) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (contentDescription != other.contentDescription) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // With text and contentDescription both null this yields 29791 * id.hashCode() +
        // details.hashCode(), since each step multiplies by 31 and nulls add 0.
        var result = id.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String =
        "SocialPostImageDetailsResponse(" +
                "id=$id, " +
                "text=$text, " +
                "contentDescription=$contentDescription, " +
                "details=$details" +
                ")"
}

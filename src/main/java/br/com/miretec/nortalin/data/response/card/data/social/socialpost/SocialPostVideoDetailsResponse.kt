/*
 * Models a video social post as a SocialPostContent whose details carry the video data, mirroring
 * the photo variant except for the details type and the type value.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonClass
import discovery.social.post.SocialPostType

@JsonClass(generateAdapter = true)
class SocialPostVideoDetailsResponse(
    override val id: String,
    override val text: String?,
    override val contentDescription: String?,
    val details: SocialPostVideoDetailsDataResponse
) : SocialPostContent() {

    /**
     * Set from the enum rather than from JSON, and not part of equals, hashCode or toString.
     */
    override val type: String = SocialPostType.VIDEO.getSerializedName()

    /**
     * Two posts are equal when id, text, contentDescription and details all match; details is
     * compared with the data class equals of SocialPostVideoDetailsDataResponse.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialPostVideoDetailsResponse) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (contentDescription != other.contentDescription) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String =
        "SocialPostVideoDetailsResponse(" +
                "id=$id, " +
                "text=$text, " +
                "contentDescription=$contentDescription, " +
                "details=$details" +
                ")"
}

/*
 * Holds a social profile's follow counts, follow flags, username, name, image URL and optional
 * AI-identity flag, read through plain getters. The mutable isFollowing feeds into equals,
 * hashCode and toString alongside the other six profile fields.
 */
package social.profile2

/**
 * Equality, hash and string form cover the seven profile fields (not the AI-identity flag, unknown
 * unless given). Only isFollowing can change after construction.
 */
class SocialProfileModel(
    private var following: Int = 0,
    private var followers: Int = 0,
    private var isFollowing: Boolean = false,
    private var isFollowed: Boolean = false,
    private var username: String = "",
    private val name: String = "",
    private var imageUrl: String = "",
    private val aiIdentity: Boolean? = null
) {

    /**
     * A new instance with the same fields.
     */
    fun copy() = SocialProfileModel(following, followers, isFollowing, isFollowed, username, name, imageUrl, aiIdentity)

    fun getFollowers() = followers

    fun getFollowing() = following

    fun getImageUrl() = imageUrl

    fun getName() = name

    fun getUsername() = username

    fun isFollowed() = isFollowed

    /**
     * Whether the profile is an AI identity; null when not known.
     */
    fun hasAiIdentity(): Boolean? = aiIdentity

    fun isFollowing() = isFollowing

    /**
     * Changes the equals and hashCode results, so a model used as a hash-set element or map key
     * before this call may no longer be found there.
     */
    fun setIsFollowing(isFollowing: Boolean) {
        this.isFollowing = isFollowing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialProfileModel) return false

        if (following != other.following) return false
        if (followers != other.followers) return false
        if (isFollowing != other.isFollowing) return false
        if (isFollowed != other.isFollowed) return false
        if (username != other.username) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Starts from following and folds in each later field with multiplier 31, with booleans
     * counting as 1 or 0. Example: following 2 and followers 3 give 31*2+3 = 65, and a false
     * isFollowing then gives 31*65+0 = 2015.
     */
    override fun hashCode(): Int {
        var result = following
        result = 31 * result + followers
        result = 31 * result + (if (isFollowing) 1 else 0)
        result = 31 * result + (if (isFollowed) 1 else 0)
        result = 31 * result + username.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    /**
     * Strings are printed unquoted, so an empty username appears as "username=, ", and aiIdentity
     * is left out.
     */
    override fun toString(): String {
        return "SocialProfileModel(" +
            "following=$following, " +
            "followers=$followers, " +
            "isFollowing=$isFollowing, " +
            "isFollowed=$isFollowed, " +
            "username=$username, " +
            "name=$name, " +
            "imageUrl=$imageUrl)"
    }
}

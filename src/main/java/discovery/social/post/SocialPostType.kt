/*
 * Social post kinds, each holding the label string used for it in serialized data, read through
 * getSerializedName.
 */
package discovery.social.post

enum class SocialPostType(private val serializedName: String) {
    PHOTO("PHOTO"),
    VIDEO("VIDEO"),
    NotDefined("NOT_DEFINED");

    companion object {
        private val bySerializedName = values().associateBy { it.getSerializedName() }
    }

    fun getSerializedName(): String {
        return serializedName
    }
}

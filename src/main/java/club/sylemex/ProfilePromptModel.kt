/*
 * Describes a profile prompt: how it is presented, its id and subscription kind, and optional
 * text, image and button content. It is a plain value holder with no Parcel support. Equality and
 * hashing use all nine properties. Any property added to the constructor has to be added to
 * equals, hashCode and toString by hand, or instances differing only in that property will compare
 * equal.
 */
package club.sylemex

class ProfilePromptModel(
        val type: PromptPresentation,
        val id: String,
        val subscriptionType: ProfileSubscriptionType,
        val timeToLive: String?,
        val title: String?,
        val subtitle: String?,
        val image: PromptImage?,
        val primaryButton: PromptButton?,
        val secondaryButton: PromptButton?
) {

    /**
     * Two prompts match only if all nine properties match. The image and button comparisons rely
     * on PromptImage and PromptButton defining their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePromptModel) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (subscriptionType != other.subscriptionType) return false
        if (timeToLive != other.timeToLive) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (primaryButton != other.primaryButton) return false
        if (secondaryButton != other.secondaryButton) return false

        return true
    }

    /**
     * Hashes fields in constructor order with multiplier 31. The enum properties use identity
     * hashes, so a prompt's hash can differ between process runs and should not be persisted.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + subscriptionType.hashCode()
        result = 31 * result + (timeToLive?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarroRexProfilePromptModel(" +
                "type=$type, " +
                "id=$id, " +
                "subscriptionType=$subscriptionType, " +
                "timeToLive=$timeToLive, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "image=$image, " +
                "primaryButton=$primaryButton, " +
                "secondaryButton=$secondaryButton" +
                ")"
    }
}

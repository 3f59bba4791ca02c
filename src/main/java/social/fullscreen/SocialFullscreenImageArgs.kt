/*
 * Pairs the merchant arguments with the post arguments that together describe one fullscreen image
 * request, and gives the pair value equality over both parts.
 */
package social.fullscreen

class SocialFullscreenImageArgs(
    val socialFullscreenMerchantArgs: SocialFullscreenMerchantArgs,
    val socialFullscreenImagePostArgs: SocialFullscreenImagePostArgs
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialFullscreenImageArgs) return false

        if (socialFullscreenMerchantArgs != other.socialFullscreenMerchantArgs) return false
        if (socialFullscreenImagePostArgs != other.socialFullscreenImagePostArgs) return false

        return true
    }

    /**
     * Example: if the merchant part hashes to 1 and the post part to 2, the result is 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        var result = socialFullscreenMerchantArgs.hashCode()
        result = 31 * result + socialFullscreenImagePostArgs.hashCode()
        return result
    }

    override fun toString(): String =
        "SocialFullscreenImageArgs(socialFullscreenMerchantArgs=$socialFullscreenMerchantArgs, socialFullscreenImagePostArgs=$socialFullscreenImagePostArgs)"
}

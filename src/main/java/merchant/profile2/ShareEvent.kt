/*
 * Share request carrying the merchant name and the built link string.
 */
package merchant.profile2

sealed class ShareEvent{

    data class OpenShare(
        val merchantName: String,
        val merchantLink: String
    ): ShareEvent()
}

/*
 * Texts shown while checkout runs, including an accessibility announcement.
 */
package checkout3

data class CheckoutProcessorUiModel(
    val progressTitle: String,
    val progressAccessibilityMessage: String,
    val progressMessage: String,
    val infoMessage: String
)

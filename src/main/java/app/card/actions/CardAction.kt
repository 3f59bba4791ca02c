/*
 * Closed set of card actions: start with options, confirm feedback with recommended contents, or
 * toggle a checkbox by index.
 */
package app.card.actions

sealed class CardAction {
    data class Init(val options: List<String>): CardAction()
    data class OnConfirmFeedback(
        val cardDescription: String,
        val recommendedContents: List<String>
    ): CardAction()
    data class OnCheckboxClick(val idx: Int, val checked: Boolean): CardAction()
}

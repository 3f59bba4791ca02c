package revalidation

/**
 * Actions of the card revalidation dialog. LoadCard carries the card number (itemId) and the
 * method code (cardId) that the saved-card lookup takes.
 */
sealed class CardAction {
    class ValidateCode(val cvvDigits: String) : CardAction()
    class LoadCard(val itemId: String, val cardId: String) : CardAction()
}

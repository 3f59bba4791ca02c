package handlers

/**
 * A tap handed on by a data binding's click callback (the continue button of the gift card
 * purchase container).
 */
interface ClickHandler {
    fun onClick()
}

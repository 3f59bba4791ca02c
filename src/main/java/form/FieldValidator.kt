package form

/**
 * Listener of the card form binding (card_fragment): one call per input's text change, one for any
 * input's focus change, and one per clickable view (hint text, icon beside the last input, submit).
 */
interface FieldValidator {
    fun onFirstInputChanged(text: CharSequence)

    fun onSecondInputChanged(text: CharSequence)

    fun onThirdInputChanged(text: CharSequence)

    fun onFourthInputChanged(text: CharSequence)

    fun onEditTextChanged(text: CharSequence)

    fun onSearchInputChanged(text: CharSequence)

    fun onInputFocusChanged(hasFocus: Boolean)

    fun onHintClick()

    fun onSearchIconClick()

    fun onSubmitClick()
}

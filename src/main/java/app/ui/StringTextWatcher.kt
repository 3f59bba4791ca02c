package app.ui

/**
 * Passes each text change to the callback as a String; null text is passed as an empty string.
 */
open class StringTextWatcher(
    private val textChangeBlock: (String) -> Unit
) : BaseTextWatcher() {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) =
        textChangeBlock(charSequence?.toString().orEmpty())

}

package bindinglisteners

/**
 * Click on a help button inside a bound layout.
 */
fun interface HelpClickListener {
    fun onHelpClick()
}

package backpress

/**
 * Back is always taken as handled, so the navigator never pops the screen on a back press.
 */
object DisableBackCallbackDelegate : DisableBackCallback {
    override val isEnabled: Boolean
        get() = true
}

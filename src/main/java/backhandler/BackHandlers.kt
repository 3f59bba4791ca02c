package backhandler

import uistate.FilterState

/**
 * The shared default toolbar handling that screens delegate FilterState to: neither the back
 * button nor the retry action does anything until a screen overrides it.
 */
object BackHandlers : FilterState {
    override fun onBackClick() {}

    override fun onRetryClick() {}
}

package app.loyalty.topbar

import androidx.compose.runtime.Composer
import app.loyalty3.BackButton
import g0.callComposable

/**
 * Top bar of the loyalty list: the back button, as on the list's discovery and try-again screens.
 * Called in compiled form, with the caller's composer.
 */
fun LoyaltyTopBar(onBackPress: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    callComposable(composer) {
        BackButton(onBackPress)
    }
}

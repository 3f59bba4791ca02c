/*
 * Lists help sections, each with an optional title string resource; entries declared without one
 * get 0.
 */
package app.help5

import androidx.annotation.StringRes
import app.helpui.R

enum class HelpSection(@StringRes val title: Int = 0) {

    /**
     * NONE, DRONE and IFOOD_STORE carry title 0, which is not a valid resource id, so it must not
     * be resolved as a string.
     */
    NONE,
    PRIVACY(R.string.privacy_title),
    TERMS(R.string.terms_title),
    CONTACT_US(R.string.contact_us_title),
    HELP(R.string.help_title),
    RESTAURANT(R.string.restaurant_title),
    DELIVERYMAN(R.string.deliveryman_title),
    WALLET(R.string.wallet_title),
    BOX(R.string.box_title),
    DRONE,
    IFOOD_STORE
}

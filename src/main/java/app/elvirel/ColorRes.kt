package app.elvirel

import br.com.miretec.R

/**
 * Colour resource ids of the wallet SDK's screens.
 */
object ColorRes {
    @JvmField val app_color_neutral_dark = R.color.evvedex_app_color_neutral_dark
    @JvmField val default = R.color.evvedex_default
    @JvmField val mp_dark_gray = R.color.evvedex_mp_dark_gray
    @JvmField val mp_gray_light = R.color.evvedex_mp_gray_light
    @JvmField val scanner_active_tint = R.color.evvedex_scanner_active_tint
    @JvmField val scanner_inactive_tint = R.color.evvedex_scanner_inactive_tint
    @JvmField val scanner_overlay_background = R.color.evvedex_scanner_overlay_background
}

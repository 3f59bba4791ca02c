package app.ui.theme

import br.com.miretec.R

/** Colours of the mini banner card's two themes. */
object Colors {
    val backgroundDark = R.color.mini_banner_background_dark
    val backgroundLight = R.color.mini_banner_background_light
}

/** Sizes of the mini banner card. */
object Dimens {
    val cardVerticalPadding = R.dimen.mini_banner_vertical_padding
}

/** Icons of the mini banner card's two themes. */
object Drawables {
    val iconDark = R.drawable.mini_banner_icon_dark
    val iconLight = R.drawable.mini_banner_icon_light
}

package br.com.miretec.favorite.external.view

/**
 * The two states of a [TwoStatesLottieIconAnimator]: FIRST is the resting icon, SECOND the
 * selected one (for the favourite button, the merchant is a favourite).
 */
enum class STATE {
    FIRST, SECOND
}

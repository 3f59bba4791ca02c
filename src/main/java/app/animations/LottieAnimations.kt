package app.animations

import br.com.miretec.R

/**
 * Raw Lottie animations of the driver tip plugin: the selected option plays its start animation
 * once and then loops; without a selection the unselected loop plays.
 */
object LottieAnimations {
    val tipSelectedStart: Int = R.raw.tip_selected_start
    val tipSelectedLoop: Int = R.raw.tip_selected_loop
    val tipUnselectedLoop: Int = R.raw.tip_unselected_loop
}

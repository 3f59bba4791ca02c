// Stand-in for androidx.compose.material.ripple's RippleTheme and LocalRippleTheme under the minified names the code imports (f0.o_2, f0.p).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package f0

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** androidx.compose.material.ripple.RippleTheme (deprecated at ERROR level in Compose 1.7: callers must suppress DEPRECATION_ERROR or move to LocalRippleConfiguration). */
typealias o_2 = RippleTheme

/** RippleThemeKt: `d()` is LocalRippleTheme. */
object p {
    @JvmStatic
    fun d(): ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
}

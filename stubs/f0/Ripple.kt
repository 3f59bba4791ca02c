// Stand-in for androidx.compose.material.ripple's LocalRippleTheme under the minified name the code imports (f0.p).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package f0

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** RippleThemeKt: `d()` is LocalRippleTheme. */
object p {
    @JvmStatic
    fun d(): ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
}

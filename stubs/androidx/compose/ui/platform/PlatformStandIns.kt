// Stand-in for androidx.compose.ui.platform's ViewCompositionStrategy, LocalContext, composition locals and ViewConfiguration under the minified names the code imports (a2_2, z_2, o0_2, e2_2).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** ViewCompositionStrategy: `a2_2.c_2.b` is the DisposeOnViewTreeLifecycleDestroyed strategy. */
object a2_2 {
    object c_2 {
        @JvmField
        val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}

/** AndroidCompositionLocals: `g` is LocalContext. */
object z_2 {
    @JvmStatic
    fun g(): ProvidableCompositionLocal<Context> = LocalContext
}

/** CompositionLocals: `e` LocalDensity, `j` LocalLayoutDirection, `n` LocalViewConfiguration. */
object o0_2 {
    @JvmStatic
    fun e(): ProvidableCompositionLocal<Density> = LocalDensity

    @JvmStatic
    fun j(): ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmStatic
    fun n(): ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}

/** androidx.compose.ui.platform.ViewConfiguration. */
typealias e2_2 = ViewConfiguration

// Stand-in for androidx.compose.runtime (Composable, remember, mutableStateOf, CompositionLocalKt, Composer, Applier, ProvidableCompositionLocal) under the minified names the code imports (package g0).
package g0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisallowComposableCalls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** androidx.compose.runtime.Composable. */
typealias Composable = androidx.compose.runtime.Composable

/** androidx.compose.runtime.Composer. */
typealias j_2 = Composer

/** androidx.compose.runtime.Applier. */
typealias f_2<N> = Applier<N>

/** androidx.compose.runtime.ProvidableCompositionLocal. */
typealias e1_2<T> = ProvidableCompositionLocal<T>

/** `remember(vararg keys) { }`: the value is recomputed only when a key changes. */
@androidx.compose.runtime.Composable
inline fun <T> remember(
    vararg keys: Any?,
    crossinline calculation: @DisallowComposableCalls () -> T
): T = androidx.compose.runtime.remember(*keys) { calculation() }

/** `mutableStateOf(value)`. */
fun <T> h(value: T): MutableState<T> = mutableStateOf(value)

/** CompositionLocalKt: `a` is CompositionLocalProvider(value, content), `d` staticCompositionLocalOf. */
object s_2 {
    @androidx.compose.runtime.Composable
    fun a(value: ProvidedValue<*>, content: @androidx.compose.runtime.Composable () -> Unit) {
        CompositionLocalProvider(value, content)
    }

    fun <T> d(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
        staticCompositionLocalOf(defaultFactory)
}

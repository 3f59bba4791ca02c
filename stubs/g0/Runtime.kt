// Stand-in for androidx.compose.runtime (mutableStateOf, CompositionLocalKt, Updater, SkippableUpdater) under the minified names the code imports (package g0).
package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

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

/** Updater under its minified name: `a(composer)` is `Updater(composer)`, `b(updater, value, block)` its `set`. */
object k2_2 {
    @JvmStatic
    fun a(composer: Composer): Composer = composer

    /** `Updater.set`: applies block to the current node when inserting or when value changed. */
    @JvmStatic
    fun <V> b(composer: Composer, value: V, block: Any?.(V) -> Unit) {
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block)
    }
}

/** SkippableUpdater under its minified name: `a(b(composer))` is the boxed `SkippableUpdater(composer)`. */
object p1_2 {
    @JvmStatic
    fun b(composer: Composer): Composer = composer

    @JvmStatic
    fun a(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}

/**
 * Runs a composable lambda under the given composer, as compiled code calls it: a composable
 * lambda takes the composer and a changed mask after its own arguments.
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

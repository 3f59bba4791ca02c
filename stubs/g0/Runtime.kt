// Stand-in for androidx.compose.runtime (Updater, SkippableUpdater) under the minified names the code imports (package g0), and the call of a composable lambda in compiled form.
package g0

import androidx.compose.runtime.Composer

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

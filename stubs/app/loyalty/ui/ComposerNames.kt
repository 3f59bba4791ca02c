// Stand-in for the minified member names of androidx.compose.runtime.Composer, ScopeUpdateScope and LazyListScope.items that the compiled loyalty-list composables call (package app.loyalty.ui).
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/** `startRestartGroup(key)`. */
internal fun Composer.h(key: Int): Composer = startRestartGroup(key)

/** `endRestartGroup()`. */
internal fun Composer.k(): ScopeUpdateScope? = endRestartGroup()

/** `ScopeUpdateScope.updateScope(block)`. */
internal fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)

/** `skipping`. */
internal fun Composer.i(): Boolean = skipping

/** `skipToGroupEnd()`. */
internal fun Composer.G() = skipToGroupEnd()

/** `changed(value)`. */
internal fun Composer.O(value: Any?): Boolean = changed(value)

/** `changed(value)` for an Int. */
internal fun Composer.d(value: Int): Boolean = changed(value)

/** `startReplaceableGroup(key)`. */
@Suppress("DEPRECATION")
internal fun Composer.x(key: Int) = startReplaceableGroup(key)

/** `endReplaceableGroup()`. */
@Suppress("DEPRECATION")
internal fun Composer.N() = endReplaceableGroup()

/** `consume(local)`. */
@OptIn(InternalComposeApi::class)
internal fun <T> Composer.p(local: CompositionLocal<T>): T = consume(local)

/** `applier`. */
internal fun Composer.j(): Applier<*> = applier

/** `startReusableNode()`. */
internal fun Composer.C() = startReusableNode()

/** `inserting`. */
internal fun Composer.f(): Boolean = inserting

/** `createNode(factory)`. */
internal fun <T> Composer.P(factory: () -> T) = createNode(factory)

/** `useNode()`. */
internal fun Composer.n() = useNode()

/** `endNode()`. */
internal fun Composer.r() = endNode()

/** `disableReusing()`. */
internal fun Composer.E() = disableReusing()

/** `enableReusing()`. */
internal fun Composer.c() = enableReusing()

/** `rememberedValue()`. */
internal fun Composer.y(): Any? = rememberedValue()

/** `updateRememberedValue(value)`. */
internal fun Composer.o(value: Any?) = updateRememberedValue(value)

/** `LazyListScope.items(count, key, contentType, itemContent)`; itemContent is a compiled composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.a(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: (LazyItemScope, Int, Composer, Int) -> Unit
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

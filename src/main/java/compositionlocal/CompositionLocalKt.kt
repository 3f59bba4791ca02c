/*
 * Builds a new local key from a factory for its default value.
 */
package compositionlocal

import app.functions2.NoArgFunction

internal fun <T> compositionLocalOf(
     defaultFactory: NoArgFunction<out T>
) = CompositionLocalKey(defaultFactory)

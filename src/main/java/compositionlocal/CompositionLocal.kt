/*
 * Sealed base for local keys that holds the factory for each key's default value.
 */
package compositionlocal

import app.functions2.NoArgFunction

sealed class CompositionLocal<T>(defaultFactory:  (NoArgFunction<out T>)) {
    @Suppress("PropertyName")
    internal val defaultFactory: (NoArgFunction<T> ) = defaultFactory as (NoArgFunction<T>)
}

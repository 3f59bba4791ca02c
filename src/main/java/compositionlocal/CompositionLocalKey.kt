/*
 * Concrete local key that hands its default factory to the sealed base.
 */
package compositionlocal

import app.functions2.NoArgFunction

class CompositionLocalKey<T>(
    defaultFactory: NoArgFunction<out T>
) : CompositionLocal<T>(defaultFactory) {
}

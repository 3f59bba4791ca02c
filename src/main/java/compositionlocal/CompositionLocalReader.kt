/*
 * Lets an implementer resolve the value of any local key, written as key.current.
 */
package compositionlocal

interface CompositionLocalReader {

    val <T> CompositionLocal<T>.current: T
}

/*
 * An element that pairs a local key with the value it supplies for it.
 */
package compositionlocal

import app.restaurant.menu.ElementGroup

interface LocalValueProvider<T> : ElementGroup.Element  {
    val key: CompositionLocalKey<T>
    val value: T
}

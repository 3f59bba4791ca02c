/*
 * Exposes the standard library's internal SetBuilder, which the suppression lets this file
 * reference. build casts, so it accepts only sets from createSetBuilder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import kotlin.collections.builders.SetBuilder
import java.util.Collections

fun <E> build(builder: MutableSet<E>): Set<E> {
    return (builder as SetBuilder<E>).build()
}

fun <E> createSetBuilder(capacity: Int): MutableSet<E> {
    return SetBuilder(capacity)
}

fun <T> setOf(element: T): Set<T> {
    return Collections.singleton(element)
}

/*
 * Compares two lists ignoring order: sizes must match and the other list must contain every
 * element.
 */
@file:JvmName("ExtensionsKt")

package br.com.miretec.directions

/**
 * Duplicates are not counted, so [1,1,2] and [1,2,2] compare equal.
 */
infix fun <T> List<T>.contentEquals(otherList: List<T>): Boolean =
    size == otherList.size && otherList.containsAll(this)

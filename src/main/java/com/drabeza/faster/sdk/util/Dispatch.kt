/*
 * Receives batches of elements that DispatchBuffer hands over for processing.
 */
package com.drabeza.faster.sdk.util

internal interface Dispatch<in T> {
    fun handle(elements: List<T>)
}

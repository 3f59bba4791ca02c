package com.drabeza.faster.sdk.analytics.worker.request

/**
 * Fun interface representing a batch processing handler.
 * This interface is used to process a list of items in batches. Implement this interface
 * to define custom batch processing logic.
 *
 * @param elements The list of elements to be processed in the batch.
 */
fun interface BatchHandler<T> {
    /**
     * Called with one batch of elements; suspending lets a batch be handled without blocking the
     * caller's thread.
     */
    suspend fun handle(elements: List<T>)
}

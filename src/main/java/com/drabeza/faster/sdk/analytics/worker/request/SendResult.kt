/*
 * Result of one pass over the request queue; SUCCESS resets the worker's backoff delay, FAILURE
 * doubles it.
 */
package com.drabeza.faster.sdk.analytics.worker.request

/**
 * FAILURE means a send threw or a response was kept for retry, ending the pass early.
 */
enum class SendResult { SUCCESS, FAILURE }

/*
 * Internal interface pairing a start call with a stop call.
 */
package com.drabeza.faster.sdk.analytics.worker

internal interface Worker {
    fun start()

    fun stop()
}

package com.drabeza.faster.sdk

/**
 * Listener notified about Faster SDK startup
 */
interface FasterListener {

    /**
     * Called when Faster SDK is started
     *
     * @param faster started Faster instance
     */
    fun onStart(faster: Faster)

    /**
     * Called when an error occurs on [Faster] startup
     */
    fun onFailure(throwable: Throwable) { }

}

/*
 * Client whose addPlugin and start accept calls and do nothing.
 */
package com.facebook.flipper.android

class FlipperClient {

    fun addPlugin(plugin: Any? = null) = Unit

    fun start() = Unit
}

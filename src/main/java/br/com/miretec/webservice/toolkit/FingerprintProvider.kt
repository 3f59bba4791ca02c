/*
 * Declares four string identifier getters that implementations must supply.
 */
package br.com.miretec.webservice.toolkit

interface FingerprintProvider {
    fun cloudId(): String
    fun deviceId(): String
    fun sessionId(): String
    fun brazeDeviceId(): String
}

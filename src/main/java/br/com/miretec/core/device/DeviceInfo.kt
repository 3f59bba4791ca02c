/*
 * Contract for code that supplies the device identifier as a string.
 */
package br.com.miretec.core.device

interface DeviceInfo {

    val deviceId: String
}

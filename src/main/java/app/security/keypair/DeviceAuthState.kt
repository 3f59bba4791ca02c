/*
 * Two-state marker, Idle or Ready, each a single shared object.
 */
package app.security.keypair

sealed class DeviceAuthState {
    object Idle : DeviceAuthState()
    object Ready : DeviceAuthState()
}

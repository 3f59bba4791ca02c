/*
 * Carries the foundation address cache settings, a timeout and an enabled flag.
 */
package app.addressconfig

data class FoundationAddressCacheConfigModel(
    val timeout: Long,
    val enabled: Boolean
)

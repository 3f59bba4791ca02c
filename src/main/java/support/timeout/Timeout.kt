/*
 * Minute durations tagged by party; as separate data classes, a driver and a merchant timeout with
 * equal minutes are not equal.
 */
package support.timeout

sealed class Timeout {
    abstract val minutes: Long

    data class DriverTimeout(override val minutes: Long) : Timeout()
    data class MerchantTimeout(override val minutes: Long) : Timeout()
    data class SupportTimeout(override val minutes: Long) : Timeout()
    data class AutomationTimeout(override val minutes: Long) : Timeout()
}

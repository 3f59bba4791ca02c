/*
 * Holds two durations in seconds, a warning time and a countdown time, and compares them by value.
 */
package app.cart.model

class MellaRaHandshakeTimer(
    val warningTimeSeconds: Long,
    val countdownTimeSeconds: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MellaRaHandshakeTimer) return false
        // Both Long fields must match for equality.
        if (warningTimeSeconds != other.warningTimeSeconds) return false
        if (countdownTimeSeconds != other.countdownTimeSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * warning hash + countdown hash, so swapping the two values changes it.
        var result = warningTimeSeconds.hashCode()
        result = 31 * result + countdownTimeSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "MellaRaHandshakeTimer(warningTimeSeconds=$warningTimeSeconds, countdownTimeSeconds=$countdownTimeSeconds)"
    }
}

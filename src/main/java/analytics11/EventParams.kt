/*
 * Collects event parameters plus per-event flags; putParam and putAllParams return the same
 * instance for chaining and store keys after optional capitalizeWords formatting in Locale.US.
 */
package analytics11

import java.util.Locale
import text.capitalizeWords

class EventParams(
    val oncePerRestaurant: Boolean = false,
    val oncePerSession: Boolean = false,
    val revision: Int = 0,
    private val autoFormatKeys: Boolean = true,
) {
    private val param = mutableMapOf<String, Any?>()

    /**
     * Each read returns a fresh copy, so callers can't change the stored map through it.
     */
    val params: Map<String, Any?> get() = param.toMap()

    fun putParam(
        key: String,
        value: Any?
    ) = this.also {
        // Keys that format to the same text share one entry, so a later put overwrites the earlier
        // value.
        param[formatKey(key)] = value
    }

    fun putAllParams(map: Map<String, Any?>) = this.also {
        map.map { (key, value) ->
            param[formatKey(key)] = value
        }
    }

    private fun formatKey(str: String) =
        if (autoFormatKeys) str.capitalizeWords(Locale.US) else str

    // autoFormatKeys is left out of equality, hash code and string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventParams

        if (oncePerRestaurant != other.oncePerRestaurant) return false
        if (oncePerSession != other.oncePerSession) return false
        if (revision != other.revision) return false
        // Parameter maps must hold equal keys and values for two instances to be equal.
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oncePerRestaurant.hashCode()
        result = 31 * result + oncePerSession.hashCode()
        result = 31 * result + revision
        result = 31 * result + param.hashCode()
        return result
    }

    override fun toString(): String =
        "EventParams(oncePerRestaurant=$oncePerRestaurant, oncePerSession=$oncePerSession, revision=$revision, param=$param)"
}

package br.com.miretec.core.events.model

import br.com.miretec.core.events.toEventValue
import text.capitalizeWords
import java.math.BigDecimal
import java.util.Locale

class EventParams(
    val oncePerRestaurant: Boolean = false,
    val oncePerSession: Boolean = false,
    val revision: Int = 0
) {
    /**
     * The schema version of the event goes in as its revision.
     */
    constructor(version: Int) : this(revision = version)

    private val param = mutableMapOf<String, Any?>()

    /*
     * @return Copy of this instance with the same flags and params
     */
    fun copy(): EventParams =
        EventParams(oncePerRestaurant, oncePerSession, revision)
            .put(param)

    /*
     * Puts a key and value into [param]
     *
     * @return this
     */
    fun put(
        key: String,
        value: Any?
    ): EventParams {
        // Keys are capitalized per word with Locale.US, so "order id" and "Order Id" land on the
        // same entry and the later put wins.
        param[key.formatKey()] = value.formatValue()
        return this
    }

    /*
     * Puts a Map of keys and values into [param]
     *
     * @return this
     */
    fun put(map: Map<String, Any?>): EventParams {
        map.forEach { (key, value) ->
            param[key.formatKey()] = value.formatValue()
        }
        return this
    }

    /*
     * Casts Big Decimal type to Double and lists to a single event value
     */
    private fun Any?.formatValue(): Any? {
        // BigDecimal becomes Double, which can lose precision; a list is reduced to one value via
        // its elements' toString.
        return when (this) {
            is BigDecimal -> this.toDouble()
            is List<*> -> this.map { it.toString() }.toEventValue()
            else -> this
        }
    }

    private fun String.formatKey(): String =
        this.capitalizeWords(Locale.US)

    /*
     * @return A read-only copy of [param]
     */
    fun map(): Map<String, Any?> = param.toMap()


    override fun toString() = "EventParams(" +
        "oncePerRestaurant=$oncePerRestaurant, " +
        "oncePerSession=$oncePerSession, " +
        "revision=$revision, " +
        "param=$param)"

    /**
     * Equality covers the three flags and the formatted params together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventParams

        if (oncePerRestaurant != other.oncePerRestaurant) return false
        if (oncePerSession != other.oncePerSession) return false
        if (revision != other.revision) return false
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
}

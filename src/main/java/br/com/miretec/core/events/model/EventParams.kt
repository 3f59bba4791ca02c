/*
 * Collects analytics attributes for one event together with delivery flags and a revision number.
 * Each put capitalizes the key under Locale.US, turns a BigDecimal into a Double and a list into
 * one event value, and skips null or empty text when includeEmptyValues is off. copy() rebuilds an
 * instance with the same flags by putting the stored entries again. Equality and hashing cover
 * every flag, the revision and the entries.
 */
package br.com.miretec.core.events.model

import br.com.miretec.core.events.toEventValue
import text.capitalizeWords
import java.math.BigDecimal
import java.util.Locale

/**
 * The schema version of the event goes in as its revision. [includeEmptyValues] off drops null and
 * empty values on put; [addDefaultAttributes] off leaves out the providers' default attributes.
 */
class EventParams(
    val includeEmptyValues: Boolean = true,
    val initialCapacity: Int = 16,
    val addDefaultAttributes: Boolean = true,
    val callIatoo: Boolean = false,
    val includeApptimize: Boolean = false,
    val withUserData: Boolean = false,
    val sendImmediately: Boolean = false,
    val withCategoricalNamespace: Boolean = false,
    val oncePerRestaurant: Boolean = false,
    val oncePerSession: Boolean = false,
    version: Int = 0
) {
    /**
     * Shortcut for once-per-restaurant or once-per-session events: every other flag takes its
     * default, and revision is passed on as version.
     */
    constructor(oncePerRestaurant: Boolean, oncePerSession: Boolean, revision: Int) :
        this(oncePerRestaurant = oncePerRestaurant, oncePerSession = oncePerSession, version = revision)

    /**
     * version is only a constructor parameter, so revision is the value that copy, equals,
     * hashCode and toString read.
     */
    val revision: Int = version

    /**
     * Insertion order is kept, so map() and toString list entries in first-put order; putting an
     * existing key again replaces its value but keeps its place.
     */
    private val param = LinkedHashMap<String, Any?>(initialCapacity)

    /*
     * @return Copy of this instance with the same flags and params
     */
    fun copy(): EventParams =
        EventParams(
            includeEmptyValues, initialCapacity, addDefaultAttributes, callIatoo, includeApptimize,
            withUserData, sendImmediately, withCategoricalNamespace, oncePerRestaurant, oncePerSession,
            revision
        ).put(param)

    /*
     * Puts a key and value into [param]
     *
     * @return this
     */
    fun put(
        key: String,
        value: Any?
    ): EventParams {
        // The empty check runs on the formatted value; with includeEmptyValues off, put("a", "")
        // writes nothing, so any earlier value under that key stays.
        value.formatValue().let { if (includeEmptyValues || !it.isEmptyValue()) param[key.formatKey()] = it }
        return this
    }

    /*
     * Puts a Map of keys and values into [param]
     *
     * @return this
     */
    fun put(map: Map<String, Any?>): EventParams {
        // Each entry goes through the single put, so formatting and the empty filter apply per
        // entry, in the given map's iteration order.
        map.forEach { (key, value) -> put(key, value) }
        return this
    }

    /**
     * Only null and zero-length text count as empty; a blank string, zero or false is still
     * stored.
     */
    private fun Any?.isEmptyValue(): Boolean = this == null || (this is CharSequence && this.isEmpty())

    /*
     * Casts Big Decimal type to Double and lists to a single event value
     */
    private fun Any?.formatValue(): Any? {
        // A BigDecimal becomes a Double and can lose digits; list elements go through toString
        // first, so listOf(1, null) becomes ["1", "null"] before toEventValue.
        return when (this) {
            is BigDecimal -> this.toDouble()
            is List<*> -> this.map { it.toString() }.toEventValue()
            else -> this
        }
    }

    /**
     * Locale.US keeps key casing the same whatever the device's default locale is.
     */
    private fun String.formatKey(): String =
        this.capitalizeWords(Locale.US)

    /*
     * @return A read-only copy of [param]
     */
    fun map(): Map<String, Any?> = param.toMap()


    override fun toString() = "EventParams(" +
        "includeEmptyValues=$includeEmptyValues, " +
        "initialCapacity=$initialCapacity, " +
        "addDefaultAttributes=$addDefaultAttributes, " +
        "callIatoo=$callIatoo, " +
        "includeApptimize=$includeApptimize, " +
        "withUserData=$withUserData, " +
        "sendImmediately=$sendImmediately, " +
        "withCategoricalNamespace=$withCategoricalNamespace, " +
        "oncePerRestaurant=$oncePerRestaurant, " +
        "oncePerSession=$oncePerSession, " +
        "revision=$revision, " +
        "param=$param)"

    /**
     * Equality covers the flags and the formatted params together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventParams

        if (includeEmptyValues != other.includeEmptyValues) return false
        if (initialCapacity != other.initialCapacity) return false
        if (addDefaultAttributes != other.addDefaultAttributes) return false
        if (callIatoo != other.callIatoo) return false
        if (includeApptimize != other.includeApptimize) return false
        if (withUserData != other.withUserData) return false
        if (sendImmediately != other.sendImmediately) return false
        if (withCategoricalNamespace != other.withCategoricalNamespace) return false
        if (oncePerRestaurant != other.oncePerRestaurant) return false
        if (oncePerSession != other.oncePerSession) return false
        if (revision != other.revision) return false
        // Map equality ignores order, so the same entries put in a different order still compare
        // equal.
        if (param != other.param) return false

        return true
    }

    /**
     * Built from the same fields as equals, so equal instances hash alike; the map's hash is
     * order-independent as well.
     */
    override fun hashCode(): Int {
        var result = includeEmptyValues.hashCode()
        result = 31 * result + initialCapacity
        result = 31 * result + addDefaultAttributes.hashCode()
        result = 31 * result + callIatoo.hashCode()
        result = 31 * result + includeApptimize.hashCode()
        result = 31 * result + withUserData.hashCode()
        result = 31 * result + sendImmediately.hashCode()
        result = 31 * result + withCategoricalNamespace.hashCode()
        result = 31 * result + oncePerRestaurant.hashCode()
        result = 31 * result + oncePerSession.hashCode()
        result = 31 * result + revision
        result = 31 * result + param.hashCode()
        return result
    }
}

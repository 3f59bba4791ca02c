/*
 * Collects typed properties for a tracking event and turns them into a TrackingEvent on build.
 * Each put method drops a null value, swaps in a new map holding the added key, and returns the
 * builder for chaining. A repeated key keeps the last value. Subclasses fill their properties from
 * init blocks.
 */
package analytics.event2

import java.util.UUID
import tracking.TrackingEvent

open class EventBuilder(
    private val type: String,
    private var revision: Int
) {

    protected companion object

    private var userId: String? = null
    /**
     * A random id is drawn once per builder, so every build call from the same builder shares it
     * unless setId replaces it first.
     */
    private var id: UUID = UUID.randomUUID()
    private var properties: Map<String, Any> = emptyMap()

    fun putBoolean(key: String, value: Boolean?): EventBuilder {
        value?.let { nonNullValue ->
            properties = properties + Pair(key, nonNullValue)
        }
        return this
    }

    fun build(): TrackingEvent = TrackingEvent(id, userId, type, revision, properties)

    fun putNumber(key: String, value: Number?): EventBuilder {
        value?.let { nonNullValue ->
            properties = properties + Pair(key, nonNullValue)
        }
        return this
    }

    fun putString(key: String, value: String?): EventBuilder {
        value?.let { nonNullValue ->
            properties = properties + Pair(key, nonNullValue)
        }
        return this
    }

    fun setId(id: UUID): EventBuilder {
        this.id = id
        return this
    }
}

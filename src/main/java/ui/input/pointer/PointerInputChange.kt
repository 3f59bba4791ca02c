/*
 * Holds one pointer's state in an input frame next to its state in the previous frame. It also
 * carries a mutable consumed status that consume() sets. Sample history is stored only when passed
 * through the secondary constructor; otherwise it reads as empty. copy() builds a new change but
 * keeps the source's consumption state, so consumed status carries across copies.
 */
package ui.input.pointer

import geometry.Offset

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    private val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    isInitiallyConsumed: Boolean,
    val type: Int = PointerType.Companion.defaultType(),
    val scrollDelta: Offset = Offset.Companion.defaultValue()
) {
    /**
     * Both halves start from the constructor flag. isConsumed is true when either half is set.
     */
    private var consumption: PointerConsumption =
        PointerConsumption(isInitiallyConsumed, isInitiallyConsumed)

    /**
     * Stays null unless the secondary constructor ran.
     */
    private var historicalOrNull: List<HistoricalChange>? = null

    /**
     * Passes every scalar argument to the primary constructor, then attaches the history list.
     */
    constructor(
        id: Long,
        uptimeMillis: Long,
        position: Offset,
        pressed: Boolean,
        previousUptimeMillis: Long,
        previousPosition: Offset,
        previousPressed: Boolean,
        isInitiallyConsumed: Boolean,
        type: Int,
        historical: List<HistoricalChange>,
        scrollDelta: Offset
    ) : this(
        id,
        uptimeMillis,
        position,
        pressed,
        previousUptimeMillis,
        previousPosition,
        previousPressed,
        isInitiallyConsumed,
        type,
        scrollDelta
    ) {
        historicalOrNull = historical
    }

    val historical: List<HistoricalChange>
        get() = historicalOrNull ?: emptyList()

    val isConsumed: Boolean get() = consumption.isPrimaryConsumed() || consumption.isSecondaryConsumed()

    /**
     * Sets both halves, so isConsumed reads true afterward; nothing in this class clears them
     * again.
     */
    fun consume() {
        consumption.setPrimaryConsumed(true)
        consumption.setSecondaryConsumed(true)
    }

    /**
     * historical has no default, so callers must pass a list even when it is unchanged. The new
     * instance is built unconsumed, then given this change's consumption object, so its consumed
     * status matches the source.
     */
    fun copy(
        id: Long = this.id,
        currentTime: Long = this.uptimeMillis,
        currentPosition: Offset = this.position,
        currentPressed: Boolean = this.pressed,
        previousTime: Long = this.previousUptimeMillis,
        previousPosition: Offset = this.previousPosition,
        previousPressed: Boolean = this.previousPressed,
        type: Int = this.type,
        historical: List<HistoricalChange>,
        scrollDelta: Offset = this.scrollDelta
    ): PointerInputChange {
        return PointerInputChange(
            id = id,
            uptimeMillis = currentTime,
            position = currentPosition,
            pressed = currentPressed,
            previousUptimeMillis = previousTime,
            previousPosition = previousPosition,
            previousPressed = previousPressed,
            isInitiallyConsumed = false,
            type = type,
            historical = historical,
            scrollDelta = scrollDelta
        ).also {
            it.consumption = this.consumption
        }
    }

    /**
     * Formats id, positions and type through their helper formatters rather than printing raw
     * numbers.
     */
    override fun toString(): String {
        return "PointerInputChange(" +
                "id=${PointerId.asString(id)}, " +
                "uptimeMillis=$uptimeMillis, " +
                "position=${Offset.asString(position)}, " +
                "pressed=$pressed, " +
                "previousUptimeMillis=$previousUptimeMillis, " +
                "previousPosition=${Offset.asString(previousPosition)}, " +
                "previousPressed=$previousPressed, " +
                "isConsumed=$isConsumed, " +
                "type=${PointerType.asString(type)}, " +
                "historical=$historical," +
                "scrollDelta=${Offset.asString(scrollDelta)}" +
                ")"
    }
}

/*
 * Turns a raw multi-pointer event into per-pointer changes, pairing each pointer with what was
 * remembered from its last down event. That memory persists between calls only while a pointer
 * stays pressed, and clear() drops it. Positions are remembered in screen coordinates and mapped
 * into the caller's local space on each call.
 */
package ui.input.pointer

import geometry.Offset

internal class PointerInputEventProcessor {
    /**
     * Holds entries only for pointers whose latest event was down.
     */
    private val pointerStates = mutableMapOf<PointerId, PreviousPointerState>()

    fun processChanges(
        pointerInputEvent: PointerInputEvent,
        positionCalculator: PositionCalculator
    ): FlatteningSequence {
        // Insertion order follows the event's pointer order. A repeated id in one event overwrites
        // the value but keeps its first slot.
        val changes = LinkedHashMap<PointerId, PointerInputChange>(pointerInputEvent.pointers().size)

        for (event in pointerInputEvent.pointers()) {
            var previousUptime: Long
            var previousPosition: Offset
            var previousPressed: Boolean

            val previousState = pointerStates[PointerId.of(event.id())]
            // An unseen pointer gets previous values equal to its current ones and previousPressed
            // false. A down event therefore reads as a new press with zero movement.
            if (previousState == null) {
                previousUptime = event.uptime()
                previousPosition = event.position()
                previousPressed = false
            } else {
                previousUptime = previousState.uptime
                previousPressed = previousState.isDown
                // The stored position is on screen and has to be mapped back
                previousPosition = positionCalculator.toLocal(previousState.positionOnScreen)
            }

            changes[PointerId.of(event.id())] = PointerInputChange(
                id = event.id(),
                uptimeMillis = event.uptime(),
                position = event.position(),
                pressed = event.down(),
                previousUptimeMillis = previousUptime,
                previousPosition = previousPosition,
                previousPressed = previousPressed,
                isInitiallyConsumed = false,
                type = event.type(),
                historical = event.historical(),
                scrollDelta = event.scrollDelta()
            )

            // On release the entry is dropped, so the pointer's next event is again treated as its
            // first.
            if (event.down()) {
                pointerStates[PointerId.of(event.id())] = PreviousPointerState(
                    event.uptime(),
                    event.positionOnScreen(),
                    event.down(),
                    event.type(),
                )
            } else {
                pointerStates.remove(PointerId.of(event.id()))
            }
        }
        return FlatteningSequence(changes, pointerInputEvent)
    }

    /**
     * Afterwards every pointer looks new on its next event.
     */
    fun clear() {
        pointerStates.clear()
    }

    /**
     * Stores the screen position rather than a local one, so later calls can map it into whatever
     * local space their calculator gives.
     */
    private class PreviousPointerState(
        val uptime: Long,
        val positionOnScreen: Offset,
        val isDown: Boolean,
        private val type: Int
    )
}

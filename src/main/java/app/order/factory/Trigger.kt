package app.order.factory

/**
 * Stops recipe polling.
 */
interface Trigger {
    /**
     * Performs the trigger's single action when the object is called.
     */
    operator fun invoke()
}

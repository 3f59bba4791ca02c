package app.startup2

/**
 * Tells whether the system's touch exploration (a screen reader) is on.
 */
interface IsTouchExplorationEnabled {
    operator fun invoke(): Boolean
}

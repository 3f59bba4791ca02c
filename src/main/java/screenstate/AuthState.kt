package screenstate

/**
 * A state of a screen-flow state machine; each flow's states form a sealed hierarchy under it.
 */
interface AuthState

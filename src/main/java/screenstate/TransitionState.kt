package screenstate

/**
 * A state that is reached through a screen transition.
 */
interface TransitionState : ScreenStateType

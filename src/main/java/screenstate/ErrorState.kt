package screenstate

/**
 * A marker type, separate from the ScreenState classes, for the states a flow waits in before it
 * navigates on.
 */
interface ErrorState : ScreenStateType

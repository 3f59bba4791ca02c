package screenstate

/**
 * An intention to go back to the last screen state of the flow.
 */
interface BackIntention

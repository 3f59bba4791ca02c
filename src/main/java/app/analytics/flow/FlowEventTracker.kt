package app.analytics.flow

/**
 * Tracks steps taken  in a flow
 *
 * Call FlowEventTracker#trackStep() to record that a user has taken a step in a flow in the app
 */
interface FlowEventTracker {

    /**
     * Records the step that a user has taken in a flow.
     */
    fun trackStep(action: String, currentStep: String)
}

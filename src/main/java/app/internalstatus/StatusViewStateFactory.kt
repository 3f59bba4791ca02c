/*
 * Chooses the status view's look from the set of enabled features.
 */
package app.internalstatus

interface StatusViewStateFactory {

    fun createState(enabledFeatures: Set<DebugFeature>): StatusViewState
}

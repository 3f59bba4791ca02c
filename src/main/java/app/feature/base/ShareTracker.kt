/*
 * Contract for recording social-network share clicks and share-screen views.
 */
package app.feature.base

interface ShareTracker {
    fun trackSocialShare(socialNetwork: String)

    fun trackViewShare(viewShareModel: ViewShareModel)
}

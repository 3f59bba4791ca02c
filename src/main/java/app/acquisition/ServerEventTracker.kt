/*
 * Suspending contract that posts an action, with an optional subject id and custom data.
 */
package app.acquisition

interface ServerEventTracker {
    suspend operator fun invoke(subjectId: String? = null, action: String?, custom: Map<String, Any?>? = null)
}

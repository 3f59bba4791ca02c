/*
 * Suspending check of whether reporting a post, by its id, should be blocked.
 */
package provider.ui

interface ShouldBlockPostReport {

    suspend operator fun invoke(postId: String?): Boolean
}

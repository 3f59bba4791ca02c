/*
 * Three-way state of the profile header section: full, partial or empty.
 */
package app.feedprofile.presentation

sealed class FeedProfileSectionState {
    object Full : FeedProfileSectionState()
    object Partial : FeedProfileSectionState()
    object Empty : FeedProfileSectionState()
}

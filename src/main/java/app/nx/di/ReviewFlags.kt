/*
 * Declares two boolean switches, for review navigation and the review service.
 */
package app.nx.di

interface ReviewFlags {
    fun isReviewNavigationEnabled(): Boolean
    fun isReviewServiceEnabled(): Boolean
}

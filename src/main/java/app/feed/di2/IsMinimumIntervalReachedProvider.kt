/*
 * Contract for checking whether enough days have passed since the last review.
 */
package app.feed.di2

interface IsMinimumIntervalReachedProvider {
    fun invoke(): Boolean
}

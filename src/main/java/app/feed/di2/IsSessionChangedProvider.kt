/*
 * Contract for checking whether the analytics session differs from the stored one.
 */
package app.feed.di2

interface IsSessionChangedProvider {
    fun invoke(): Boolean
}

/*
 * Contract for checking whether the app version differs from the stored one.
 */
package app.feed.di2

interface IsAppVersionChangedProvider {
    fun invoke(): Boolean
}

/*
 * Contract for a suspending check that returns a Boolean session result.
 */
package app.feed.factory

interface CheckSession {
    suspend operator fun invoke(): Boolean
}

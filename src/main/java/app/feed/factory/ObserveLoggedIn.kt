/*
 * Contract exposing a Flow of Boolean login-state values.
 */
package app.feed.factory

import kotlinx.coroutines.flow.Flow

interface ObserveLoggedIn {
    operator fun invoke(): Flow<Boolean>
}

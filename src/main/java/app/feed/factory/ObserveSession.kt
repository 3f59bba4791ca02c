/*
 * Contract exposing a Flow of Address2 session values.
 */
package app.feed.factory

import app.address.Address2
import kotlinx.coroutines.flow.Flow

interface ObserveSession {
    operator fun invoke(): Flow<Address2>
}

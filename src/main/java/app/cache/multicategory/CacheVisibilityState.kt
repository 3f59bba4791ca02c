/*
 * Exposes a single observable Boolean state as a StateFlow for collectors.
 */
package app.cache.multicategory

import kotlinx.coroutines.flow.StateFlow

interface CacheVisibilityState {
    val state: StateFlow<Boolean>
}

package app.cache5

import androidx.compose.runtime.ProvidableCompositionLocal
import g0.s_2

/**
 * Holds a provider of a set whose default value is null.
 */
internal object LazySetHolder {
    /**
     * Starts with no set; s_2.d is given a lambda that yields null as the initial value.
     */
    internal val cachedSet: ProvidableCompositionLocal<Set<CacheItem>?> = s_2.d { null }
}

package app.cache5

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds a provider of a set whose default value is null.
 */
internal object LazySetHolder {
    /**
     * Starts with no set; staticCompositionLocalOf is given a lambda that yields null as the initial value.
     */
    internal val cachedSet: ProvidableCompositionLocal<Set<CacheItem>?> = staticCompositionLocalOf { null }
}

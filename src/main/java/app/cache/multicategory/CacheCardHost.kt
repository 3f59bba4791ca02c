/*
 * Declares how a cache card sends tracking events and reaches its fragment.
 */
package app.cache.multicategory

import androidx.fragment.app.Fragment

interface CacheCardHost {

    fun track(
        category: String,
        action: String,
        label: String
    )

    val fragment: Fragment
}

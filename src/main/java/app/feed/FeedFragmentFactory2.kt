package app.feed

import androidx.fragment.app.Fragment

/**
 * Each call is expected to return a fresh instance.
 */
interface FeedFragmentFactory2 {
    /**
     * Create new instance of FeedFragment.
     * @return New instance of FeedFragment
     */
    fun createFragment(): Fragment
}

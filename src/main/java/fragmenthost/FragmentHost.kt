package fragmenthost

import androidx.fragment.app.Fragment

/**
 * The activity that hosts the app's fragments: it keeps the fragment on top, tells whether it
 * handles back itself, and takes the banner, countdown and progress visibility and system events
 * that its fragments report.
 */
interface FragmentHost {
    fun setCurrentFragment(value: Fragment?)

    fun getCurrentFragment(): Fragment?

    fun isEnabled2(): Boolean

    fun setBannerVisible(value: Boolean)

    fun setCountdownVisible(value: Boolean)

    fun setProgressVisible(value: Boolean)

    fun onSystemEvent(systemEvent: Int)
}

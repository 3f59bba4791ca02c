package br.com.miretec.core.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cardads.CardAdsAnalyticsModel

/**
 * Register this observer to handle events where a CardAds screen is displayed.
 *
 * @param fragmentManager [FragmentManager] to observe CardAds screen
 * @param lifecycleOwner whose destruction unregisters the observer
 * @param onShouldShowLoginPopupChanged called always when we land into a CardAds screen or destroy it */
fun registerLoginPopupObserver(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onShouldShowLoginPopupChanged: (Boolean) -> Unit
) {
    // Reports whether a CardAds screen wants the login popup, keyed to that fragment's view
    // lifetime.
    val shouldShowLoginPopupObserver = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)

            // Only fragments implementing CardAdsAnalyticsModel are reported; other fragments
            // leave the last value in place.
            if (f is CardAdsAnalyticsModel) {
                onShouldShowLoginPopupChanged(f.shouldShowLoginPopup())
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)

            if (f is CardAdsAnalyticsModel) {
                // Leaving a CardAds view always resets to false, whatever the fragment reported on
                // creation.
                onShouldShowLoginPopupChanged(false)
            }
        }
    }

    // true makes the callbacks fire for child fragments too, so CardAds screens nested in other
    // fragments are seen.
    fragmentManager.registerFragmentLifecycleCallbacks(
        shouldShowLoginPopupObserver,
        true
    )

    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Unregistering on destroy keeps the callbacks, and the listener they capture, from
            // outliving the owner.
            fragmentManager.unregisterFragmentLifecycleCallbacks(shouldShowLoginPopupObserver)
            // The observer removes itself so it runs at most once.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}

/**
 * Register this observer to handle events where a CardAds screen is displayed.
 *
 * @receiver activity whose fragments are observed for a CardAds screen
 * @param onShouldShowLoginPopupChanged called always when we land into a Card Ads screen or destroy it */
fun AppCompatActivity.observeShouldShowLoginPopup(onShouldShowLoginPopupChanged: (Boolean) -> Unit) {
    apply {
        // The activity is both the fragment manager source and the lifecycle owner, so observation
        // ends when the activity is destroyed.
        registerLoginPopupObserver(supportFragmentManager, this, onShouldShowLoginPopupChanged)
    }
}

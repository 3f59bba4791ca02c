/*
 * Lifecycle observer whose nullable result tells whether the app is foregrounded.
 */
package app.di.monitoring

import androidx.lifecycle.DefaultLifecycleObserver

interface AppForegroundProvider : DefaultLifecycleObserver {
    fun isAppOnForeground(): Boolean?
}

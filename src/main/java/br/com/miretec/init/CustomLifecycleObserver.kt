package br.com.miretec.init

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.startup5.AppStartViewModel
import app.startup5.LifecycleViewModel
import java.lang.ref.WeakReference

/**
 * One shared instance relays foreground events to the start and lifecycle view models. The
 * open-app callback fires only when the app returns from the background.
 */
class CustomLifecycleObserver : LifecycleObserver {
    private var stopped: Boolean = false
    private var listener: WeakReference<AppStartViewModel>? = null
    private var scheme: String? = null
    private var referrerUri: String? = null
    private var lifecycleViewModel: LifecycleViewModel? = null
    private var fromPush: Boolean = false

    /**
     * Notifies the [LifecycleViewModel] when the app
     * is into foreground.
     */
    private fun notifyLifecycleViewModel() {
        lifecycleViewModel?.notifyLifecycle(fromPush, scheme)
    }

    /**
     * Notifies the [AppStartViewModel] and
     * the [LifecycleViewModel] when the lifecycle
     * is into foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStarted() {
        // Runs before the lifecycle view model is notified, so openApp sees the app reopening
        // first.
        notifyListenerOnResume()
        notifyLifecycleViewModel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStopped() {
        // Marks that the next start is a return from the background.
        stopped = true
    }

    private fun notifyListenerOnResume() {
        // stopped starts false, so the first start after creation never calls openApp.
        if (stopped) {
            stopped = false
            // If the view model was collected, nothing is called, but the flag is still cleared.
            listener?.get()?.openApp(scheme, referrerUri)
        }
    }

    companion object {
        private var instance: CustomLifecycleObserver? = null

        /**
         * Creates a new singleton instance of [CustomLifecycleObserver] if
         * it wasn't defined yet or updates its values.
         *
         * @param scheme The scheme used to open the app.
         * @param referrerUri Some url that generates the referrer of the app access.
         * @param isFromPush Flag that indicates if the app was opened by a push notification.
         */
        fun createOrUpdate(
            scheme: String?,
            referrerUri: String?,
            isFromPush: Boolean,
            lifecycleViewModel: LifecycleViewModel
        ): CustomLifecycleObserver? {
            // Reuses the existing instance so its stopped flag and listener survive. Only the four
            // passed values are replaced on each call.
            setInstance(getInstance() ?: CustomLifecycleObserver())
            getInstance()?.apply {
                this.scheme = scheme
                this.referrerUri = referrerUri
                this.fromPush = isFromPush
                this.lifecycleViewModel = lifecycleViewModel
            }
            return getInstance()
        }

        fun getInstance() = instance

        fun setInstance(value: CustomLifecycleObserver?) {
            CustomLifecycleObserver.instance = value
        }
    }

    fun setListener(listener: WeakReference<AppStartViewModel>?) {
        this.listener = listener
    }
}

/*
 * Records app start events with the trackers and decides access from remote config. Each method
 * hands one call to an injected collaborator, and the class keeps no state of its own.
 */
package app.startup5

import androidx.lifecycle.ViewModel
import app.acquisition.AppOpenedTracker
import app.faster.AlviViaValues
import app.outcome.Outcome
import appinfo.AppInfoProvider
import events.InitEventsRouter
import push.notification.PushNotification
import push.notification.PushTracker2

class AppStartViewModel(
  private val initEventsRouter: InitEventsRouter,
  private val sendEventAppOpened: AppOpenedTracker,
  private val pushEvents: PushTracker2,
  private val remoteConfigService: AlviViaValues,
  private val appInfoProvider: AppInfoProvider
) : ViewModel() {

  fun openApp(source: String?, referrer: String?) {
    // The open is recorded twice: first by the app-opened tracker, then by the init router with
    // source and referrer, either of which may be null.
    sendEventAppOpened.invoke()
    initEventsRouter.trackOpenApp(source, referrer)
  }

  fun getAccessState(): Outcome {
    // Success only when the installed version appears in requiredUpdateVersions, so an empty list
    // always gives Failure.
    return if (remoteConfigService.requiredUpdateVersions.contains(appInfoProvider.getVersion())) Outcome.Success else Outcome.Failure
  }

  fun sendEvent(category: String?, action: String?, skipBi: Boolean, label: String?) {
    initEventsRouter.trackAppInit(category, action, skipBi, label)
  }

  fun onPushReceived(push: PushNotification) {
    pushEvents.trackOpened(push)
  }
}

/*
 * Sets up the push manager as a startup library. initialize first gives the manager its
 * notification icon, color and channel, then registers each silent action handler from the
 * provider through a registrar this instance owns. id reports which library this initializer
 * stands for.
 */
package app.push

import android.app.Application
import push.handlers.ActionHandlerProvider
import push.handlers.PushActionRegistrar
import app.push.resources.NotificationIdRes
import app.push.resources.NotificationStoreIdRes
import app.push2.PushNotificationManager
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId
import notification.NotificationProperties

class FasterPushProvider(private val fasterPush: PushNotificationManager, private val allSilentActionHandlers: ActionHandlerProvider) :
    ApplicationLibraryInitializer {
    /**
     * Created with the provider and used only by registerSilentHandlers.
     */
    private val silentActionRegistry = PushActionRegistrar()

    private fun registerSilentHandlers(pushManager: PushNotificationManager) {
        allSilentActionHandlers.handlers.forEach {
            silentActionRegistry.registerHandler(
                fasterPush = pushManager,
                actionHandler = it,
            )
        }
    }

    override fun initialize(application: Application) {
        val fasterPushManager = fasterPush
        fasterPushManager.updateProperties(
            NotificationProperties(
                smallIconResId = NotificationIdRes.id,
                colorResId = NotificationStoreIdRes.id,
                channelId = "com_appboy_default_notification_channel",
            ),
        )
        // Runs after the properties update, so handlers are registered on a manager that is
        // already configured.
        registerSilentHandlers(pushManager = fasterPushManager)
    }

    override fun id() = LibraryId.FASTER_PUSH
}

/*
 * Registers a handler with the push manager under the handler's own action name.
 */
package push.handlers

import app.push2.PushNotificationManager

class PushActionRegistrar {

    fun registerHandler(fasterPush: PushNotificationManager, actionHandler: PushActionHandler) {
        fasterPush.registerActionHandler(actionHandler.actionName, actionHandler)
    }
}

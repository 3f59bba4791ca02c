package app.chat.ui

import app.chat2.ChatTrackingEvents
import br.com.miretec.chat.domain.model.ChatPushAction

/**
 * Contrato para ações vindas de push.
 */
interface ChatPushListener {
    /**
     * Same property name as in the other listener contracts, so one implementation serves all of
     * them in ChatFacade.
     */
    val eventTracker: ChatTrackingEvents

    /**
     * Registra a ação de push no tracking.
     */
    fun handleChatPushAction(chatId: String, action: ChatPushAction) {
        eventTracker.trackPushAction(chatId, action)
    }

    /**
     * Encaminha o estado de avaliação do chat para o tracking.
     */
    fun setChatEvaluated(chatId: String, isEvaluated: Boolean) {
        // Loaded tracking carries only the evaluated flag.
        eventTracker.trackChatLoaded(chatId, isEvaluated)
    }
}

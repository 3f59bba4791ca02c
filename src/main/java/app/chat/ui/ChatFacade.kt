package app.chat.ui

/**
 * Encapsula UI + eventos / analytics.
 */
interface ChatFacade : ChatPushListener, ChatStateListener, ChatEventListener, ChatHost

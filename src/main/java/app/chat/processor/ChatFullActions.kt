/*
 * Combines the eight listed chat interfaces into one type for a single implementer.
 */
package app.chat.processor

interface ChatFullActions : ChatPushHandler,
    OrderDetailActions,
    GarreRaActions,
    SafetyMessageProcessor,
    ChatOrderActions,
    ChatClickActions,
    CsatReviewActions,
    RedirectSupportChatProcessor

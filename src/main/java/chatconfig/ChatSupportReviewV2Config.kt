/*
 * Declares the chat_support_review_v2 config entry. Its key, FALLBACK condition and update stamp
 * are constants, and the default comes from ChatSupportReviewV2Value's no-argument constructor.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatSupportReviewV2Value

public class ChatSupportReviewV2Config : TypedConfig<ChatSupportReviewV2Value> {
    override val key: String = "chat_support_review_v2"
    override val defaultConditionId: String = "b2ab3459-7568-44a7-993b-04305a2718a0"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-02T22:25:44.589Z"
    override val defaultValue: ChatSupportReviewV2Value = ChatSupportReviewV2Value()
}

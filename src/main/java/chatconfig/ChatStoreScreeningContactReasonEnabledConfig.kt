/*
 * Unlike the neighbouring entries, this one implements ValueConfig rather than TypedConfig. It
 * keys chat_store_screening_contact_reason_enabled, with FALLBACK condition data and a no-argument
 * ChatStoreScreeningContactReasonEnabledValue as the default.
 */
package chatconfig

import app.config13.ValueConfig
import br.com.miretec.chat.config.alvivia.ChatStoreScreeningContactReasonEnabledValue

public class ChatStoreScreeningContactReasonEnabledConfig : ValueConfig<ChatStoreScreeningContactReasonEnabledValue> {
    override val key: String = "chat_store_screening_contact_reason_enabled"
    override val defaultConditionId: String = "66c20e96-3136-43a6-b67e-46da57056a08"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-21T16:58:25.243Z"
    override val defaultValue: ChatStoreScreeningContactReasonEnabledValue = ChatStoreScreeningContactReasonEnabledValue()
}

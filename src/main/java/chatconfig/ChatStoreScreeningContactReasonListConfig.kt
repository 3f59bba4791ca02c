/*
 * Typed config for the key chat_store_screening_contact_reason_list. It pairs a fixed FALLBACK
 * condition id and update stamp with a default list value built from
 * ChatStoreScreeningContactReasonListValue's constructor defaults.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatStoreScreeningContactReasonListValue

public class ChatStoreScreeningContactReasonListConfig : TypedConfig<ChatStoreScreeningContactReasonListValue> {
    override val key: String = "chat_store_screening_contact_reason_list"
    override val defaultConditionId: String = "fe7630d0-57be-480d-a7e8-30592d8a171e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-21T17:08:20.440Z"
    override val defaultValue: ChatStoreScreeningContactReasonListValue = ChatStoreScreeningContactReasonListValue()
}

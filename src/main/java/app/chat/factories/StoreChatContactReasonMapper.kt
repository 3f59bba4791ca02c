/*
 * Copies a stored contact reason's item id, label and message header, passed by position, into the
 * domain contact reason model.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.data.local.ContactReasonResponse
import br.com.miretec.chat.domain.model.StoreChatContactReason

class StoreChatContactReasonMapper : Mapper<ContactReasonResponse, StoreChatContactReason> {

    override fun mapFrom(from: ContactReasonResponse) =
        StoreChatContactReason(from.itemId, from.label, from.messageHeader)

}

package factory

import app.chat.factories.StoreChatContactReasonMapper
import br.com.miretec.chat.domain.model.StoreChatContactReason
import chat.remoteconfig.ContactReasonScreeningConfig

/**
 * The contact reasons offered before a store chat starts: the screening config's list, each
 * mapped to its domain model, in the config's order.
 */
class GetStoreChatContactReasonsUseCase(
    private val contactReasonScreeningConfig: ContactReasonScreeningConfig,
    private val storeChatContactReasonMapper: StoreChatContactReasonMapper
) {
    operator fun invoke(): List<StoreChatContactReason> =
        contactReasonScreeningConfig.getContactReasons().map(storeChatContactReasonMapper::mapFrom)
}

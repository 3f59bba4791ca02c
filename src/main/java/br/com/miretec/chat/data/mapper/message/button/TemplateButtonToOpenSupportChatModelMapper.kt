/*
 * Converts a template button whose action is OPEN_SUPPORT_CHAT into an OpenSupportChat button
 * model, but only while the redirect-support remote config is enabled. The flow matches the CSAT
 * mapper: check the action and flag, parse the JSON metadata into OpenSupportChatMetadataResponse,
 * then build the model from button and metadata fields. A wrong action, a disabled flag or a null
 * parse result all give null.
 */
package br.com.miretec.chat.data.mapper.message.button

import br.com.miretec.chat.data.model.response.OpenSupportChatMetadataResponse
import br.com.miretec.chat.data.model.response.TemplateButtonResponse
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessageStyle
import app.json.converter.JsonConverter
import app.chat3.ChatError2
import error.logging.ErrorLogger
import chat.remoteconfig.RedirectSupportConfig

class TemplateButtonToOpenSupportChatModelMapper(
    private val moshiConverter: JsonConverter,
    private val remoteConfigService: RedirectSupportConfig,
    private val errorLogger: ErrorLogger,
) : TemplateButtonToButtonMessageModelMapper {

    override fun mapFrom(
        templateButton: TemplateButtonResponse
    ): ButtonMessageModel? {
        return if (isOpenChatSupportButton(templateButton)) {
            parseMetadata(templateButton.metadata)?.let { metadataResponse ->
                mapOpenSupportChat(templateButton, metadataResponse)
            }
        } else {
            null
        }
    }

    private fun isOpenChatSupportButton(templateButton: TemplateButtonResponse): Boolean{
        // Both conditions must hold, so turning the remote flag off hides these buttons even when
        // the server sends them; the flag is read on every call.
        return ButtonMessageAction.fromString(templateButton.action) == ButtonMessageAction.OPEN_SUPPORT_CHAT &&
            remoteConfigService.isEnabled
    }

    /**
     * supportChatId comes from the metadata's chatId field, and style defaults to LINK when
     * fromString returns null.
     */
    private fun mapOpenSupportChat(
        templateButton: TemplateButtonResponse,
        metadataResponse: OpenSupportChatMetadataResponse
    ) = ButtonMessageModel.OpenSupportChat(
        title = templateButton.title,
        style = ButtonMessageStyle.fromString(templateButton.style) ?: ButtonMessageStyle.LINK,
        orderId = metadataResponse.orderId,
        supportChatId = metadataResponse.chatId
    )

    /**
     * A null metadata string is parsed as an empty string; failures reach logError with the
     * OPEN_SUPPORT_CHAT tag.
     */
    private fun parseMetadata(metadata: String?) = moshiConverter.fromJsonObject(metadata.orEmpty(), OpenSupportChatMetadataResponse::class.java) {
        logError(it)
    }

    private fun logError(e: Throwable) =
        errorLogger.log(ChatError2.TemplateMessageActionParseError(ButtonMessageAction.OPEN_SUPPORT_CHAT, e.message))
}

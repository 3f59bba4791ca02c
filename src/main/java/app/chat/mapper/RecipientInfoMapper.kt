/*
 * Builds the recipient info for a chat according to its type: display name, image URL, subtitle,
 * and resources for status, icon and label. Each display name falls back to a type-specific
 * default string when the recipient's name is null. Only driver chats change with the closed
 * state. Automation, merchant and support chats use fixed status resources. Every plain string
 * lookup and every formatted subtitle goes through the injected StringResolver.
 */
package app.chat.mapper

import androidx.annotation.StringRes
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatType
import chat.R
import app.ui.StringResolver
import chat.gallery.RecipientInfo
import app.core.mapping.Mapper

internal class RecipientInfoMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<ChatModel, RecipientInfo> {

    override fun mapFrom(from: ChatModel): RecipientInfo {
        // The when returns a value and has no else branch, so every ChatType value needs a branch
        // here, and adding a new type stops compilation until one is written.
        return when (from.type) {
            // The driver subtitle embeds the driver's display name and switches between open and
            // closed wording, as does the status resource.
            ChatType.DRIVER -> {
                RecipientInfo(
                    getDriverDisplayName(from),
                    from.recipient.imageUrl,
                    buildStatusText(from),
                    getStatusColorRes(from),
                    R.drawable.driver_icon,
                    R.string.driver_chat_label
                )
            }
            // Automation and support share the bot icon and bot label. They differ in default
            // name, subtitle and status resource.
            ChatType.AUTOMATION -> {
                RecipientInfo(
                    getAutomationDisplayName(from),
                    from.recipient.imageUrl,
                    getFallbackSubtitle(),
                    R.string.automation_chat_status,
                    R.drawable.bot_icon,
                    R.string.bot_chat_label
                )
            }
            // The merchant subtitle is a formatted string that embeds the merchant display name,
            // including its default when the name is null.
            ChatType.MERCHANT -> {
                RecipientInfo(
                    getMerchantDisplayName(from),
                    from.recipient.imageUrl,
                    buildSubtitle(from),
                    R.string.merchant_chat_status,
                    R.drawable.merchant_icon,
                    R.string.merchant_chat_label
                )
            }
            ChatType.SUPPORT -> {
                RecipientInfo(
                    getSupportDisplayName(from),
                    from.recipient.imageUrl,
                    getSupportTitle(),
                    R.string.support_chat_status,
                    R.drawable.bot_icon,
                    R.string.bot_chat_label
                )
            }
        }
    }

    private fun getAutomationDisplayName(from: ChatModel): String {
        return from.recipient.name ?: getString(R.string.automation_default_name)
    }

    private fun getDriverDisplayName(chat: ChatModel): String {
        return chat.recipient.name ?: getString(R.string.driver_default_name)
    }

    private fun getSupportDisplayName(from: ChatModel) = from.recipient.name ?: getString(R.string.support_default_name)

    private fun getMerchantDisplayName(from: ChatModel) = from.recipient.name ?: getString(R.string.merchant_default_name)

    /**
     * Example: a closed chat whose recipient name is null formats the closed subtitle with the
     * default driver name.
     */
    private fun buildStatusText(chat: ChatModel): String {
        val displayName = getDriverDisplayName(chat)
        val stringId = if (chat.isStatusClosed) {
            R.string.driver_chat_closed_subtitle
        } else {
            R.string.driver_chat_open_subtitle
        }
        return stringResourceProvider.formatString(stringId, displayName)
    }

    /**
     * Returns a string resource id chosen by the closed state. It fills the same position that the
     * other chat types fill with a fixed status string.
     */
    private fun getStatusColorRes(chat: ChatModel) = if (chat.isStatusClosed) {
        R.string.driver_chat_closed_status
    } else {
        R.string.driver_chat_open_status
    }

    private fun buildSubtitle(chat: ChatModel): String {
        val displayName = getMerchantDisplayName(chat)
        return stringResourceProvider.formatString(R.string.merchant_chat_subtitle, displayName)
    }

    private fun getFallbackSubtitle(): String = getString(R.string.automation_chat_subtitle)

    private fun getSupportTitle(): String = getString(R.string.support_chat_subtitle)

    private fun getString(@StringRes stringId: Int) = stringResourceProvider.getString(stringId)
}

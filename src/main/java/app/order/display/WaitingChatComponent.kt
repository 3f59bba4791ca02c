/*
 * Describes a chat entry's label, color, accessibility text and tap action, and is built through
 * four companion factories. The two waiting factories use the disabled color and open the
 * disabled-chat dialog. The two WithDescription factories use the enabled color and open the
 * first-message dialog. The driver factories use fixed strings, while the merchant factories take
 * the caller's string ID.
 */
package app.order.display

import app.order.action.ChatAction
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import br.com.miretec.chat.domain.model.ChatType
import app.resources12.ColorResources
import resources.StringResourceIds

data class WaitingChatComponent(
    @StringRes val text: Int,
    @ColorRes val color: Int,
    @StringRes val contentDescription: Int,
    val action: ChatAction
) {
    companion object {
        fun driverWaiting() = WaitingChatComponent(
            text = StringResourceIds.driverChatWaiting,
            color = ColorResources.chatDisabled,
            contentDescription = StringResourceIds.chatWaitingDescription,
            action = ChatAction.OpenChatDisabledDialog(ChatType.DRIVER)
        )

        /**
         * The caller's string ID replaces the fixed driver text, so the merchant label can vary,
         * while the content description stays the shared waiting one.
         */
        fun merchantWaiting(slaDescriptionId: Int) = WaitingChatComponent(
            text = slaDescriptionId,
            color = ColorResources.chatDisabled,
            contentDescription = StringResourceIds.chatWaitingDescription,
            action = ChatAction.OpenChatDisabledDialog(ChatType.MERCHANT)
        )

        fun driverWaitingWithDescription() = WaitingChatComponent(
            text = StringResourceIds.driverChat,
            color = ColorResources.chatEnabled,
            contentDescription = StringResourceIds.driverChat,
            action = ChatAction.OpenFirstMessageDialog(ChatType.DRIVER)
        )

        /**
         * slaDescriptionId serves as both the visible text and the content description, unlike
         * merchantWaiting, which keeps the fixed waiting description.
         */
        fun merchantWaitingWithDescription(slaDescriptionId: Int) = WaitingChatComponent(
            text = slaDescriptionId,
            color = ColorResources.chatEnabled,
            contentDescription = slaDescriptionId,
            action = ChatAction.OpenFirstMessageDialog(ChatType.MERCHANT)
        )
    }
}

/*
 * Binds one inbox header row, choosing the title, subtitle, icon and top padding from the header's
 * chat type. bind casts the item to an inbox header and sets the shared texts through bindHeader.
 * It then loads either the restaurant logo or a fixed icon, and finally sets padding by list
 * position. Content descriptions come from ChatTitleResolver, so spoken text can differ from the
 * visible title.
 */
package chat.inbox3

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.chat.domain.model.ChatType
import app.res.ChatIcons
import chatres.R
import app.res.ResourceDimens
import app.di.orders3.ChatTitleResolver
import app.binding2.IconTextBinding2
import app.date.formatDate
import imageloader.loadString
import image.transform.ImageTransformation
import inbox.ChatInboxItem
import inbox.HeaderUiModel
import java.util.Date

class ChatHeaderViewHolder(
    private val binding: IconTextBinding2
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Support and driver titles are always fixed strings. Merchant and automation use
     * restaurantName and fall back to their own string only when it is null.
     */
    private fun headerTitle(header: HeaderUiModel, context: Context): String =
        when (header.type) {
            ChatType.SUPPORT -> context.getString(R.string.chat_support_recipient_type)
            ChatType.DRIVER -> context.getString(R.string.chat_driver_recipient_type)
            ChatType.MERCHANT -> header.restaurantName ?: context.getString(R.string.chat_restaurant_recipient_type)
            ChatType.AUTOMATION -> header.restaurantName ?: context.getString(R.string.chat_automation_header_fallback_name)
        }

    /**
     * A non-null date selects the string that takes both the short id and the formatted date. A
     * null date uses the one with the short id alone, and orderShortId is passed as is even when
     * null.
     */
    private fun dateLabel(date: Date?, context: Context, orderShortId: String?): String {
        return date?.let {
            context.getString(R.string.chat_top_bar_order_short_id_with_date, orderShortId, it.formatDate())
        } ?: context.getString(R.string.chat_top_bar_order_short_id_without_date, orderShortId)
    }

    private fun bindHeader(
        header: HeaderUiModel,
        context: Context,
        inboxContentDescriptionBuilder: ChatTitleResolver
    ) {
        binding.apply {
            title.contentDescription = inboxContentDescriptionBuilder.resolveHeaderTitle(header)
            title.text = headerTitle(header, context)
            // Only merchant headers show the subtitle, but its text and description are set for
            // every type, so a recycled holder always carries current values.
            subtitle.isVisible = header.type == ChatType.MERCHANT
            subtitle.contentDescription = inboxContentDescriptionBuilder.orderCreatedLabel(header)
            subtitle.text = dateLabel(header.orderCreatedAt, context, header.orderShortId)
        }
    }

    fun bind(
        inboxItem: ChatInboxItem,
        inboxContentDescriptionBuilder: ChatTitleResolver,
        context: Context,
        headerPosition: Int
    ) {
        // The adapter must send only InboxHeader items here, since any other item makes this cast
        // throw ClassCastException.
        val header = (inboxItem as ChatInboxItem.InboxHeader).header
        when (header.type) {
            ChatType.SUPPORT -> {
                bindHeader(header, context, inboxContentDescriptionBuilder)
                loadImage(null, ChatIcons.systemIcon)
            }
            ChatType.DRIVER -> {
                bindHeader(header, context, inboxContentDescriptionBuilder)
                loadImage(null, ChatIcons.driverIcon)
            }
            ChatType.MERCHANT -> {
                bindHeader(header, context, inboxContentDescriptionBuilder)
                loadImage(header.restaurantLogo, ChatIcons.merchantIcon)
            }
            ChatType.AUTOMATION -> {
                bindHeader(header, context, inboxContentDescriptionBuilder)
                loadImage(header.restaurantLogo, ChatIcons.systemIcon)
            }
        }

        // Every header after the first gets the dimension as top padding. Position 0 is reset to
        // zero explicitly, because a reused holder bound earlier at a later position would
        // otherwise keep its padding.
        if (headerPosition != 0) {
            binding.root.setPadding(
                0,
                context.resources.getDimensionPixelSize(ResourceDimens.inboxItemTopPadding),
                0,
                0
            )
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * iconRes is set as the error resource for the load. Support and driver headers pass a null
     * url with their fixed icon.
     */
    private fun loadImage(url: String?, iconRes: Int) {
        binding.icon.loadString(url) {
            setTransformation(ImageTransformation.NoTransformation)
            setErrorResId(iconRes)
        }
    }
}

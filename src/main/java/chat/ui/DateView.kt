/*
 * Renders a date item as a DateLabel in a lazily created ComposeView. On bind it formats the
 * item's date into a localized string and sets it as the content. Recycle disposes the composition
 * so that a reused holder composes anew.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.calendar.getMonthName
import app.chat.ui2.ChatView
import app.date.startOfDay
import app.res.ResourceIdsMain
import chat.ui.model.ChatViewItem
import chat.ui2.DateLabel
import java.util.Calendar
import java.util.Date

class DateView(
    private val parent: ViewGroup
) : ChatView<ChatViewItem.DateViewItem> {

    private val composeViewLazy = lazy {
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private val composeView by composeViewLazy

    override val view: View
        get() = composeView

    override fun bind(chatData: ChatViewItem.DateViewItem) {
        val date = chatData.date

        composeView.setContent {
            DateLabel(formatDate(date))
        }
    }

    /**
     * Fills the chatDate string with the day of month, the month name and the year, in that
     * argument order, taken from a default-time-zone Calendar set to the start of the given day.
     * The resource's placeholders must match that order and those types: number, text, number.
     */
    private fun formatDate(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date.startOfDay() }
        return parent.context.resources.getString(
            ResourceIdsMain.chatDate,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.getMonthName(parent.context.resources),
            calendar.get(Calendar.YEAR)
        )
    }

    override fun recycle() {
        super.recycle()
        composeView.disposeComposition()
    }
}

/*
 * Holds display state for one delivery day and derives its colours, click action and accessibility
 * text from the selected and available flags. The colour getters recompute on each access.
 * dispatchClick sends an action to the listener only when the day is not already selected.
 */
package app.deliverymethod2

import action2.Action2
import android.view.View
import androidx.annotation.ColorRes
import ralvanix.DeliveryLabels
import ralvanix.DeliveryStrings
import app.events3.EventListener

data class DeliveryMethodDayUIModel(
    internal val dateId: String,
    val day: String,
    val dayInfo: String,
    internal val contentDescription: String,
    private val isSelected: Boolean = false,
    private val isAvailable: Boolean = false
) {
    /**
     * Selection is checked before availability, so a selected day keeps the selected background
     * even if it is unavailable.
     */
    @get:ColorRes
    val backgroundRes: Int
        get() = when {
            isSelected -> DeliveryLabels.SELECTED_BACKGROUND
            isAvailable -> DeliveryLabels.AVAILABLE_BACKGROUND
            else -> DeliveryLabels.UNAVAILABLE_COLOR
        }

    @get:ColorRes
    val textColorRes: Int
        get() = when {
            // Text colour ignores selection and depends only on availability.
            isAvailable -> DeliveryLabels.AVAILABLE_TEXT_COLOR
            else -> DeliveryLabels.UNAVAILABLE_COLOR
        }

    /**
     * An unavailable day yields Back and an available one yields SelectDate with this id. Either
     * becomes null for the already selected day, so tapping it does nothing.
     */
    private fun createAction(): Action2? {
        val action = when {
            isAvailable.not() -> Action2.Back
            else -> Action2.SelectDate(dateId = dateId)
        }

        val noAction = isSelected

        return if (noAction) null else action
    }

    fun isNotSelected(): Boolean = isSelected.not()

    fun isSelected(): Boolean = isSelected

    internal fun setAccessibilityDescription(view: View) {
        val descriptionString = if (isSelected) {
            DeliveryStrings.SELECTED_DAY_DESCRIPTION
        } else {
            DeliveryStrings.DAY_DESCRIPTION
        }

        // The chosen string resource is formatted with contentDescription as its argument.
        val description = view.context.getString(descriptionString, contentDescription)

        view.contentDescription = description
    }

    fun dispatchClick(dispatcher: EventListener) {
        createAction()?.let(dispatcher::onEvent)
    }
}

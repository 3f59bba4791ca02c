/*
 * Derives the delivery booking screen state from the method groups and the selected date, method
 * and slot ids. The selected date picks one group. That group's items are re-marked so only the
 * chosen slot is flagged, or the chosen on-demand method when no slot is set. Whether any item
 * ends up flagged drives both the confirm button's colors and the footer action. The date list is
 * re-marked the same way, so only the matching day is flagged.
 */
package app.booking

import action2.Action2
import androidx.lifecycle.MutableLiveData
import app.common.isTrue
import app.core.livedata.SingleLiveEvent2
import app.deliverymethod2.DeliveryItem
import app.deliverymethod2.DeliveryMethodDayUIModel
import app.deliverymethod2.DeliveryMethodsGroup
import app.deliverymethod2.DeliveryOption
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.toSource
import delivery.output.DeliveryMethodOutputData
import ralvanix.DeliveryLabels
import ralvanix.ImageIds

class BookingViewModel() {
    var selection: Triple<String, String, String?> = Triple("", "",null)



    sealed class UiEvent {
        data class ConfirmSelection(val selection: DeliveryMethodOutputData) : UiEvent()
        object Dismissed : UiEvent()
        data class OpenMethodHelp(val methodId: String) : UiEvent()
        object Retry : UiEvent()
        object Loading : UiEvent()
        object Refresh : UiEvent()
    }

    val events = SingleLiveEvent2<UiEvent>()

    val selectedDate = MutableLiveData<String?>()
    val selectedMethod = MutableLiveData<String?>()
    val selectedSlot = MutableLiveData<String?>()

    val actionState = MutableLiveData<ActionState>()

    val methodGroups = MutableLiveData<List<DeliveryMethodsGroup>>(emptyList())

    /**
     * Picks the first group whose dateId equals the selected date; a null group list or no match
     * gives null, which slots then treats as empty content.
     */
    private val selectedMethodGroup = methodGroups.toSource()
        .addSource2(selectedDate)
        .combine { groups, dateId ->
            (groups ?: emptyList())
                .firstOrNull { it.dateId == dateId }
        }

    /**
     * Copies every group's day with isSelected set by comparing its dateId to the selected one, so
     * no day is flagged while no date is chosen unless that day's dateId is itself null.
     */
    val dates = methodGroups.toSource()
        .addSource2(selectedDate)
        .combine { groups, dateId ->
            (groups ?: emptyList())
                .map { group -> withDateSelected(group.day, dateId) }
        }

    val slots = selectedMethodGroup.toSource()
        .addSource2(selectedMethod)
        .addSource3(selectedSlot)
        .combine { group, methodId, slotId ->
            val content = group?.content ?: emptyList()
            mapContent(content, methodId, slotId)
        }

    /**
     * True when at least one mapped slot item is selected; an empty or null slot list gives false,
     * which shows the disabled colors and makes the footer offer Cancel.
     */
    private val canConfirm = slots.toSource().map { slots ->
        (slots ?: emptyList()).any(::isSelected)
    }

    val buttonStyle = canConfirm.toSource().map { canConfirm ->
        if(canConfirm.isTrue)
            ButtonStyle(
                background = ImageIds.enabledBackground,
                textColor = DeliveryLabels.enabledTextColor
            )
        else ButtonStyle(
            background = ImageIds.disabledBackground,
            textColor = DeliveryLabels.disabledTextColor
        )
    }

    val footerAction = canConfirm.toSource().map { canConfirm ->
        if (canConfirm.isTrue) Action2.Confirm else Action2.Cancel
    }

    /**
     * Only Scheduling and OnDemand options can count as selected; any other item kind always
     * yields false.
     */
    private fun isSelected(item: DeliveryItem): Boolean =
        when (item) {
            is DeliveryOption.Scheduling -> item.isSelected
            is DeliveryOption.OnDemand -> item.isSelected
            else -> false
        }

    private fun withDateSelected(
        day: DeliveryMethodDayUIModel,
        selectedDateId: String?
    ): DeliveryMethodDayUIModel =
        day.copy(isSelected = day.dateId == selectedDateId)

    /**
     * Scheduling items match on slot id alone, never on method id. For example, with slot s1
     * chosen, the Scheduling item with slotId s1 is flagged and every OnDemand item is cleared
     * even if its methodId matches. Items of other kinds pass through unchanged.
     */
    private fun mapContent(
        content: List<DeliveryItem>,
        selectedMethodId: String?,
        selectedSlotId: String?
    ): List<DeliveryItem> =
        content.map { item ->
            when (item) {
                is DeliveryOption.Scheduling ->
                    item.copy(
                        isSelected = item.slotId == selectedSlotId
                    )

                // An on-demand method only counts as selected while no slot is chosen.
                is DeliveryOption.OnDemand ->
                    item.copy(
                        isSelected = selectedSlotId == null &&
                                item.methodId == selectedMethodId
                    )

                else -> item
            }
        }

    data class ButtonStyle(
        val background: Int,
        val textColor: Int
    )


}

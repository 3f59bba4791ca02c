/*
 * Holds a schedule: whether it is current, its time slots and the selected slot.
 */
package app.merchant.cart

data class MenuScheduleModel(val isNow: Boolean,
                             val timeSlots: List<MenuTimeSlotModel> = emptyList(),
                             val selectedTimeSlot: MenuTimeSlotModel? = null
                             )

/*
 * Declares the tracking contract for delivery-method screens, with enums whose value strings are
 * the exact labels written into events.
 */
package app.deliverymethods

interface DeliveryMethodsTracker {
    /**
     * Menu appears in both AccessPoint and Origin, so the same label can be sent in either field.
     */
    enum class AccessPoint(val value: String) {
        MORE_TIMETABLE("more timetable"),
        SEE_MORE("see more"),
        ACTION_BUTTON("action button"),
        DIALOG_UNAVAILABLE_DAY("dialog unavailable day"),
        DIALOG_UNAVAILABLE_HOUR("dialog unavailable hour"),
        ACCESSIBILITY("accessibility"),
        MENU("menu")
    }
    enum class Origin(val value: String) {
        HOME("home"),
        CHECKOUT("checkout"),
        MENU("menu")
    }

    enum class ClickType(val value: String) {
        ICON("icone"),
        SECOND_CLICK("second click")
    }

    fun trackAccessPoint(
        origin: Origin,
        accessPoint: AccessPoint
    )

    fun trackDeliverySelected(
        deliveryMode: String,
        deliveryType: String,
        scheduleDelivery: Boolean
    )

    fun trackInfoClick(
        accessPoint: ClickType,
        deliveryInfo: String
    )
}

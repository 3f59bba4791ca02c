package br.com.miretec.order.delivery.commons.domain.model

//Different types of orders that are supported by the application.
enum class OrderType(val type: String) {
    /**
     * The type string is not always the constant name in lower case: TAKEAWAY maps to "takeout"
     * and PICKUPAREA to "pickupArea".
     */
    BOX("box"),
    MARKETPLACE("marketplace"),
    TAKEAWAY("takeout"),
    PICKUPAREA("pickupArea")
}

package br.com.miretec.order.delivery.commons.domain.model

enum class OrderDetailMode {
    DELIVERY, TAKEOUT, UNKNOWN;

    companion object {
        /**
         * Matching needs the exact uppercase constant name, so "delivery" or null yields UNKNOWN.
         */
        fun parse(name: String?): OrderDetailMode {
            return OrderDetailMode.values().firstOrNull {
                it.name == name
            } ?: UNKNOWN
        }
    }
}

/*
 * Delivery modes, each carrying the name used for events, and a parser that maps text to a mode.
 */
package app.delivery3

enum class DeliveryMode2 (val eventName: String){
    DELIVERY("delivery"),
    TAKEAWAY("takeaway"),
    UNKNOWN("unknown");

    companion object DeliveryModeParser {
        /**
         * Matching ignores case, and TAKEOUT and TAKEAWAY both give TAKEAWAY. Other text, e.g.
         * "pickup", gives UNKNOWN.
         */
        fun parse(name: String): DeliveryMode2 {
            return when {
                name.equals("DELIVERY", true) -> DELIVERY
                name.equals("TAKEOUT", true)-> TAKEAWAY
                name.equals("TAKEAWAY", true) -> TAKEAWAY
                else -> DeliveryMode2.values().firstOrNull { it.name == name } ?: UNKNOWN
            }
        }
    }
}

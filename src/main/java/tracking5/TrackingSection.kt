/*
 * Lists tracking sections, each with a hyphenated raw string and an integer weight; several
 * sections share a weight.
 */
package tracking5

enum class TrackingSection(val rawValue: String, val weight: Int) {
    FINAL_STATE("final-state", 1),
    IFOOD_BOX("ifood-box", 1),
    ADDRESS("address", 2),
    ORDER_DETAILS("order-details", 4),
    DRIVER_VIEW("driver-view", 2),
    HANDSHAKE_VIEW("handshake-view", 3)
}

/*
 * Enumerates merchant delivery kinds, with NONE as its own separate value.
 */
package app.model4

enum class DeliveryType {
    IFOOD_DELIVERY,
    OWN_TRACEABLE_DELIVERY,
    NONE;
}

/*
 * Maps free-form driver mode strings to a fixed set of vehicle kinds, each carrying a string
 * resource id for its label.
 */
package br.com.miretec.order.delivery.commons.domain.model

import resources.R

enum class DriverType(val stringRes: Int) {
    MOTORCYCLE(R.string.order_details_driver_type_motorcycle),
    BICYCLE(R.string.order_details_driver_type_bicycle),
    DRONE(R.string.order_details_driver_type_drone),
    CAR(R.string.order_details_driver_type_car),
    ONFOOT(R.string.order_details_driver_type_onfoot),
    SCOOTER(R.string.order_details_driver_type_scooter),
    /**
     * NONE has no label resource; its 0 id marks the fallback for unrecognised modes.
     */
    NONE(0);

    companion object {
        val carList = listOf("Carro", "CAR")
        /**
         * "Scooter" is listed here, so parse returns MOTORCYCLE for it rather than SCOOTER, which
         * only matches "PATINETE".
         */
        val motorcycleList = listOf("Moto com reboque", "Scooter", "Moto", "MOTORCYCLE")
        val bicycleList = listOf("Bike Express", "EBIKE", "SUPERBIKE", "BICYCLE", "Bicicleta")
        val droneList = listOf("DRONE")
        val onFootList = listOf("ONFOOT")
        val scooterList = listOf("PATINETE")

        // Matches the mode against each alias list, ignoring case, in priority order.
        fun parse(mode: String?): DriverType = when {
            // A null mode matches no alias and falls through to NONE, while "carro" still yields
            // CAR because case is ignored.
            motorcycleList.any { it.equals(mode, true) } -> MOTORCYCLE
            bicycleList.any { it.equals(mode, true) } -> BICYCLE
            droneList.any { it.equals(mode, true) } -> DRONE
            carList.any { it.equals(mode, true) } -> CAR
            scooterList.any { it.equals(mode, true) } -> SCOOTER
            onFootList.any { it.equals(mode, true) } -> ONFOOT
            else -> NONE
        }
    }
}

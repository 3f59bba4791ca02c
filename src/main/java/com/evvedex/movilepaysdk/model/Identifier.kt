package com.evvedex.movilepaysdk.model

/**
 * The kinds of widget on the wallet's home. Each id equals its constant's name.
 */
enum class Identifier(val id: String) {
    BALANCE("BALANCE"),
    BALANCE_QR("BALANCE_QR"),
    BALANCE_MULTI_ACTION("BALANCE_MULTI_ACTION"),
    POINTS_PROGRESS("POINTS_PROGRESS"),
    FUNCTIONS("FUNCTIONS"),
    BANNER("BANNER"),
    ACTIVITIES("ACTIVITIES"),
    NEARBY_RESTAURANTS("NEARBY_RESTAURANTS")
}

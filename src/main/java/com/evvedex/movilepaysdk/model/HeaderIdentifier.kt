/*
 * Names header kinds; each id string matches its constant name.
 */
package com.evvedex.movilepaysdk.model

enum class HeaderIdentifier(val id: String) {
    POINTS_STEPS("POINTS_STEPS"),
    INFORMATION("INFORMATION"),
}

/*
 * Names element kinds; each id string matches its constant name.
 */
package com.evvedex.movilepaysdk.model

enum class ElementsIdentifier(val id: String) {
    OPENED_REWARD("OPENED_REWARD"),
    POINTS_PROGRESS("POINTS_PROGRESS"),
    BLOCKED_REWARD("BLOCKED_REWARD"),
}

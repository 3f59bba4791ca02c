/*
 * Names two modal kinds, each holding an id string equal to its own constant name.
 */
package com.evvedex.movilepaysdk.model

enum class ModalIdentifier(val id: String) {
    INFORMATION_MODAL(id = "INFORMATION_MODAL"),
    POINTS_MODAL("POINTS_MODAL")
}

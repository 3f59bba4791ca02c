/*
 * Exposes whether the reorder button and Pix reorder are enabled.
 */
package app.reorder.config

interface ReorderConfig {
    val isReorderButtonEnabled: Boolean
    val isPixReorderEnabled: Boolean
}

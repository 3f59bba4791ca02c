/*
 * Per-item reorder statuses, stored as the values of OrderModelWithValidItems.validItems.
 */
package br.com.miretec.order.business.result

enum class ReorderItemStatus {
    UNAVAILABLE,
    AVAILABLE,
    AVAILABLE_AND_UPDATED
}

package br.com.miretec.order.delivery.commons.domain.model

/**
 * The type of change associated to an object.
 */
enum class DeltaType {
    /** The object has been partially updated. */
    PATCHED,
    /** The object has been removed. */
    REMOVED,
    /** The object has been fully updated. */
    REPLACED,
    /** The object has been added. */
    ADDED,
    /**
     * Fallback for a change whose type matches none of the values above.
     */
    UNKNOWN,
}

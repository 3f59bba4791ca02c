package app.values

/**
 * A generic interface to hold generic string values.
 *
 */
interface ValueHolder {

    /**
     * The generic string value.
     */
    val value: String
}

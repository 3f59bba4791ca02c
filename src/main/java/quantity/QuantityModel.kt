package quantity

/**
 * What the quantity layout shows: the caption text and the value text beside it.
 */
interface QuantityModel {
    val caption: String?
    val value: String?
}

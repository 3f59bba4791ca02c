package accesspoint

/**
 * Where the grocery item-limit dialog was opened from.
 */
enum class AccessPointDialog {
    CATALOG,
    CHECKOUT
}

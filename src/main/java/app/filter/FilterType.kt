/*
 * Names the kinds of filter a FilterItem can carry. fromName returns the constant whose name
 * equals the given string exactly, and null for null or unknown names. By contrast, valueOf, which
 * FilterItem's parcel reader uses, throws on an unknown name.
 */
package app.filter

enum class FilterType {
    SUPPORTS_ORDER_TRACKING,
    SUPPORTS_ANY_TRACKING,
    SUPPORTS_SCHEDULING,
    SUPER_RESTAURANT,
    DELIVERY_FEE,
    DELIVERY_TIME,
    AVAILABLE_PAYMENTS,
    OFFLINE_PAYMENTS,
    ONLINE_PAYMENTS,
    TAGS,
    TAKEOUT,
    DELIVERY,
    ONLINE_PAYMENTS_VR,
    AVAILABLE_CATEGORIES,
    MEDIUM_PRICE,
    DISTANCE,
    SORTING,
    MERCHANT_TYPE,
    MERCHANT_TYPE_V2,
    STORE_TYPE,
    DELIVERY_MODE,
    TOTAL_PRICE;

    companion object {
        fun fromName(name: String?): FilterType? {
            for (type in values()) {
                if (type.name == name) {
                    return type
                }
            }
            return null
        }
    }
}

/*
 * Enum of discovery section categories, with a lenient string parser.
 */
package br.com.miretec.database.entity.discovery

enum class DiscoveryCategory {
    HOME,
    HOME_PROMO,
    DISCOVERY,
    DEEP_LINK,
    CONTENT;

    companion object {
        /**
         * Only an exact "HOME" gives HOME; null, "HOME_PROMO", "DEEP_LINK", "CONTENT" and any
         * unknown string all fall back to DISCOVERY.
         */
        fun from(categoryType: String?): DiscoveryCategory = if (categoryType == HOME.toString()) HOME else DISCOVERY
    }
}

/*
 * Classifies by the presence of a tag or a specific config entry.
 */
package app.di.providers4

import app.common.orFalse

class LanviToTagPolicy : LanviToPolicy {

    /**
     * True when tags contain TAG or config maps CONFIG_KEY to exactly "S"; null tags or config
     * count as no match.
     */
    override fun isLanviTo(
        config: Map<String, String?>?,
        tags: List<String>?
    ): Boolean =
        tags?.contains(TAG)
            .orFalse()
                || config?.get(CONFIG_KEY).equals(CONFIG_VALUE_EXPECTED).orFalse()

    companion object {
        private const val TAG = "QUICK_COMMERCE_DS"
        private const val CONFIG_KEY = "GROCERIES_EXPRESS_DELIVERY"
        private const val CONFIG_VALUE_EXPECTED = "S"
    }
}

package br.com.miretec.address.legacy.business

/**
 * Aliases for the home and work delivery addresses.
 */
enum class DeliveryDetailsAlias(val value: String) {
    /**
     * Values are the Portuguese labels stored as aliases, so changing them breaks matching against
     * saved addresses.
     */
    HOME_ALIAS("Casa"),
    WORK_ALIAS("Trabalho")
}

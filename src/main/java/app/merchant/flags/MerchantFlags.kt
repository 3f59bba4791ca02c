package app.merchant.flags

/**
 * MerchantFlags is a grouping of flags that are applied in different feature in the merchant module.
 * */
interface MerchantFlags {

    /**
     * Decide if we should force legacy catalog.
     * */
    val isForceLegacyCatalogEnabled: Boolean

    /**
     * Decide if the showcase force fallback environment flag is enabled.
     * */
    val isEnvironmentFlagEnabled: Boolean

    /**
     * Decide if the share merchant option is enabled
     * */
    val isShareMerchantEnabled: Boolean

    /**
     * Decide if we should open the bag when an item is added
     * */
    val isOpenBagOnItemAddedEnabled: Boolean

}

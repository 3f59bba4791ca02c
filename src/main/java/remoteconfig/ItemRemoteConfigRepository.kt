package remoteconfig

/**
 * Remote texts of the tip screens (toolbar, success and error). A null or blank text means the
 * screen falls back to its own string resource.
 */
interface ItemRemoteConfigRepository {
    fun toolbarTitle(): String?

    fun successAmountText(): String?

    fun successCurrencyText(): String?

    fun successSecondaryText(): String?

    fun successSubtitleText(): String?

    fun errorActionText(): String?

    fun errorSubtitleText(): String?

    fun errorTitleText(): String?
}

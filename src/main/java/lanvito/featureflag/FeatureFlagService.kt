package lanvito.featureflag

/**
 * LanviTo (quick commerce) remote switches, as read by its navigator, splash screen and dialogs.
 */
interface FeatureFlagService {
    /** Chooses the imperfect-journey onboarding over the plain one and gates the delivery-method info sheet. */
    fun isLanviToEnabled(): Boolean

    /** Minutes shown on the store-overloaded (DralaFen) dialog. */
    fun dralaFenWaitMinutes(): Long

    /** Minutes shown on the too-many-items (EAN limit) dialog (app.lanvito.dialog.EanLimitDialogViewModel). */
    fun eanLimitMinutes(): Long

    /** Most distinct items one order takes; null when unset (EAN limit dialog, onboarding sheets). */
    fun eanLimitItems(): Double?

    /** Delivery time in minutes promised on the onboarding sheets. */
    fun deliveryMinutes(): Long

    /** Minutes shown on the store-closed countdown dialog. */
    fun countdownMinutes(): Long

    /** Splash duration in milliseconds; null means the caller's default. */
    fun getSplashTimeMillisFlag(): Double?

    /** True when the splash looks up the nearby dark store instead of the configured merchant id. */
    fun isDarkStoreFlowEnabled(): Boolean

    fun isSplashImageFlagEnabled(): Boolean

    /** Gates the store-overloaded (DralaFen) dialog (app.di.providers4.DralaFenDialogPolicy). */
    fun isDralaFenDialogEnabled(): Boolean

    /** Pipe-separated merchant ids allowed for LanviTo; null when unset (app.di.providers4.LanviToMerchantAllowlist). */
    fun getMerchantAllowlist(): String?

    /** Gates the merchant eligibility list (app.di.providers4.FlaggedMerchantEligibility). */
    fun isMerchantEligibilityEnabled(): Boolean

    /** Pipe-separated eligible merchant ids; null when unset. */
    fun getMerchantEligibleList(): String?

    /** Content page id that LanviTo recommendations are asked for (app.groceries.data.GroceriesDefaultRepository). */
    fun getLanviToId(): String

    /** Chooses the V2 JaldaTec (express tab) availability endpoint (app.jaldatec.JaldaTecDefaultDataSource). */
    fun isJaldaTecV2Enabled(): Boolean

    fun getLanviToCatalogType(): String
}

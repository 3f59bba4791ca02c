/*
 * Groups app-wide settings: checkout network timeouts, help links, an app block list with its
 * enable flag, order scheduling windows and cities, the wallet menu and content, and a cap on
 * groceries carousel items. Scheduling start and final times are strings while their offsets and
 * interval are integers. The class itself does no validation.
 */
package app.wallet.config

data class LegacyConfiguration (
    val checkoutConnectTimeout: Int,
    val checkoutReadTimeout: Int,
    val checkoutWriteTimeout: Int,
    val contactUsURL: String,
    val newHelpEnabled: Boolean,
    val invalidCardReasons: InformativeMessageList,
    val openAppBlockList: List<String>,
    val openAppBlockListEnabled: Boolean,
    val orderDialogDistance: Int,
    val orderSchedulingFinalOffset: Int,
    val orderSchedulingFinalTime: String,
    val orderSchedulingInterval: Int,
    val orderSchedulingStartOffset: Int,
    val orderSchedulingStartTime: String,
    val schedulableCities: List<String>,
    val schedulableDaysCount: Int,
    val showMenuWallet: Boolean,
    val walletContent: ConfigWalletContent,
    val maxGroceriesCarouselItems: Int
)

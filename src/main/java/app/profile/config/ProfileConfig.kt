package app.profile.config

import br.com.miretec.me.remoteconfig.alvivia.AccountShouldShowMenuIfoodStoreValue

/**
 * Which rows the profile (Me) menu shows.
 */
interface ProfileConfig {
    val isNotificationsEnabled: Boolean
    val isPaymentMethodsEnabled: Boolean
    val isSuggestRestaurantsEnabled: Boolean
    val isLoyaltyEnabled: Boolean
    val isSettingsEnabled: Boolean
    val isEditEnabled: Boolean
    val isBecomeAPartnerEnabled: Boolean
    val isChatsEnabled: Boolean
    val isHelpEnabled: Boolean
    val isVouchersEnabled: Boolean
    val isMgmEnabled: Boolean
    val shouldShowMenuIfoodStore: AccountShouldShowMenuIfoodStoreValue
    val isSecurityEnabled: Boolean
    val isDonationsEnabled: Boolean
    val isAddressesEnabled: Boolean
    val isRemotePaymentEnabled: Boolean
    val isNewPaymentAreaEnabled: Boolean
    val isFavoritesEnabled: Boolean
    val isQrProfileEnabled: Boolean

    fun isCardsEnabled(): Boolean

    fun isCardsVisible(): Boolean

    fun isLoggedInHeaderEnabled(): Boolean
}

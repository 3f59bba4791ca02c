/*
 * Decides which entries of the profile menu are switched on, as the ProfileConfig implementation.
 * Most flags are boolean environment variables read through EnvVarReader under a profile_ key from
 * the companion object, each passing true as the second BooleanVariable argument. Donations are
 * the exception: their second argument depends on the current flavor. The remaining flags come
 * from remote config services or the favorites config. Every member is a computed getter or
 * function, so nothing is cached and the order of reads does not matter.
 */
package app.profile.config

import app.favorites.FavoriteEnvVarConfig
import app.brametor.PaymentAreaProfileMenuConfig
import app.faster.FasterRemoteConfigService
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.remoteconfig.defaults.AccountShouldShowMenuIfoodStoreDefault
import app.remoteconfig.defaults.IsQrProfileEnabledDefault
import br.com.miretec.me.remoteconfig.alvivia.AccountShouldShowMenuIfoodStoreValue
import config.flavor.Flavor
import config.flavor.FlavorConfig
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

/**
 * The constructor dependencies are the only state, and babel is consulted only to pick the
 * donations argument.
 */
class ProfileMenuConfig(
    private val environmentVariablesProvider: EnvVarReader,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val babel: FlavorConfig
) : ProfileConfig {

    /**
     * Each environment-backed getter builds a new BooleanVariable on every access and returns
     * whatever EnvVarReader resolves for that key at that moment.
     */
    override val isNotificationsEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_NOTIFICATIONS_ENABLED, true))

    override val isPaymentMethodsEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_PAYMENT_METHODS_ENABLED, true))

    override val isSuggestRestaurantsEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_SUGGEST_RESTAURANTS_ENABLED, true))

    override val isLoyaltyEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_LOYALTY_ENABLED, true))

    override val isSettingsEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_SETTINGS_ENABLED, true))

    override val isEditEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_EDIT_ENABLED, true))

    override val isBecomeAPartnerEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_BECOME_A_PARTNER_ENABLED, true))

    override val isChatsEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_CHATS_ENABLED, true))

    override val isHelpEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_HELP_ENABLED, true))

    override val isVouchersEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_VOUCHERS_ENABLED, true))

    override val isMgmEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_MGM_ENABLED, true))

    /**
     * Returns the whole remote config value rather than a boolean, supplying a new
     * AccountShouldShowMenuIfoodStoreDefault to getConfigOrDefault on every read.
     */
    override val shouldShowMenuIfoodStore: AccountShouldShowMenuIfoodStoreValue
        get() = fasterRemoteConfigService.getConfigOrDefault(AccountShouldShowMenuIfoodStoreDefault())

    override val isSecurityEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_SECURITY_ENABLED, true))

    // Donations default to enabled only for the Brazilian flavor
    override val isDonationsEnabled
        get() = environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                KEY_DONATIONS_ENABLED,
                when (babel.currentFlavor) {
                    // The when must cover every Flavor value to compile, so adding a flavor forces
                    // a choice here. On COLOMBIA the key is read with false, and on BRAZIL with
                    // true.
                    Flavor.COLOMBIA -> false
                    Flavor.BRAZIL -> true
                }
            )
        )

    override val isAddressesEnabled
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_ADDRESSES_ENABLED, true))

    /**
     * Delegates entirely to PaymentRemoteConfigService, so no key in this class affects it.
     */
    override val isRemotePaymentEnabled
        get() = paymentRemoteConfigService.isRemotePaymentEnabled()

    /**
     * Reads the enabled field of the remote config, with a fresh PaymentAreaProfileMenuConfig as
     * the default object on each access.
     */
    override val isNewPaymentAreaEnabled
        get() = fasterRemoteConfigService.getConfigOrDefault(PaymentAreaProfileMenuConfig()).enabled

    /**
     * Passes true to FavoriteEnvVarConfig instead of reading a key from this class's companion
     * object.
     */
    override val isFavoritesEnabled
        get() = favoriteEnvVarConfigService.isFavoritesEnabled(true)

    /**
     * Uses the same pattern as the payment area flag, with IsQrProfileEnabledDefault as the
     * default object.
     */
    override val isQrProfileEnabled
        get() = fasterRemoteConfigService.getConfigOrDefault(IsQrProfileEnabledDefault()).enabled

    /**
     * These three flags are declared as functions but are read the same way as the getters above.
     */
    override fun isCardsEnabled() =
        environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_CARDS_ENABLED, true))

    /**
     * Has its own key, separate from the one for isCardsEnabled, so cards can be enabled and shown
     * independently.
     */
    override fun isCardsVisible() =
        environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_CARDS_VISIBLE, true))

    override fun isLoggedInHeaderEnabled() =
        environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable(KEY_LOGGED_IN_HEADER_ENABLED, true))

    /**
     * These strings are the variable names that EnvVarReader is asked for, so renaming one changes
     * which variable its flag reads.
     */
    companion object {

        private const val KEY_NOTIFICATIONS_ENABLED = "profile_notifications_enabled"

        private const val KEY_PAYMENT_METHODS_ENABLED = "profile_payment_methods_enabled"

        private const val KEY_SUGGEST_RESTAURANTS_ENABLED = "profile_suggest_restaurants_enabled"

        private const val KEY_LOYALTY_ENABLED = "profile_loyalty_enabled"

        private const val KEY_SETTINGS_ENABLED = "profile_settings_enabled"

        private const val KEY_EDIT_ENABLED = "profile_edit_enabled"

        private const val KEY_BECOME_A_PARTNER_ENABLED = "profile_become_a_partner_enabled"

        private const val KEY_CHATS_ENABLED = "profile_chats_enabled"

        private const val KEY_HELP_ENABLED = "profile_help_enabled"

        private const val KEY_VOUCHERS_ENABLED = "profile_vouchers_enabled"

        private const val KEY_MGM_ENABLED = "profile_mgm_enabled"

        private const val KEY_SECURITY_ENABLED = "profile_security_enabled"

        private const val KEY_DONATIONS_ENABLED = "profile_donations_enabled"

        private const val KEY_ADDRESSES_ENABLED = "profile_addresses_enabled"

        private const val KEY_CARDS_ENABLED = "profile_cards_enabled"

        private const val KEY_CARDS_VISIBLE = "profile_cards_visible"

        private const val KEY_LOGGED_IN_HEADER_ENABLED = "profile_logged_in_header_enabled"
    }
}

/*
 * Contract for the waiting-screen settings read from remote config; WaitingRemoteConfigRepository
 * implements it and returns empty strings rather than null for the URL, footer and avatar texts.
 */
package app.waiting.remoteconfig

import app.order.state.WaitingPeriodicDialogModel
import br.com.miretec.waiting.configuration.alvivia.WaitingCo2SnackbarValue
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel

interface WaitingSettings {
    fun getTermsOfUseUrl(): String
    fun getFooterContent(): String
    fun isCheckoutMapsEnabled(): Boolean
    fun getMinimumDistanceToCallback(): Float
    fun getDriverPinAction(): WaitingDriverPinActionModel
    fun isBannersCsEnabled(): Boolean
    fun getDriverAvatarUrl2(): String
    fun isFallbackWaitingEnabled(): Boolean
    fun getCo2Snackbar(): WaitingCo2SnackbarValue
    fun getPeriodicDialogContent(): WaitingPeriodicDialogModel
}

/*
 * Reads the session location, fetches the wallet for the alias at that latitude and longitude, and
 * maps it to the UI model. A session failure becomes VoucherFetchState.Initial. A repository
 * failure passes its state through unchanged.
 */
package app.feature.ep2

import app.feed.factory.FetchSession
import app.provision.DiscoverySectionListMapper
import app.result2.Result2
import voucher.action.OpenWellaRiaAction
import app.voucher.wallet.VoucherConfigType
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaUiModel
import app.wellaria.WellaRiaRepository

class WellaRiaContentUseCase(
    private val wellaRiaRepository: WellaRiaRepository,
    private val getSessionAddressUseCase: FetchSession,
    private val wellaRiaModelToUiMapper: DiscoverySectionListMapper,
) : WellaRiaContent {

    override suspend fun getContent(
        configType: VoucherConfigType,
        alias: String
    ): Result2<WellaRiaUiModel, VoucherFetchState> =
        getSessionAddressUseCase().run {
            // The session must succeed first, because the coordinates come from it. When it fails,
            // the repository is never called.
            when (this) {
                is Result2.Success -> {
                    val latitude = value.latitude
                    val longitude = value.longitude
                    wellaRiaRepository.fetchWallet(alias, latitude, longitude).run {
                        when (this) {
                            is Result2.Success -> Result2.Success(
                                wellaRiaModelToUiMapper.mapFrom(value).withHistoryAlias(configType)
                            )
                            is Result2.Failure -> Result2.Failure(
                                value
                            )
                        }
                    }
                }
                is Result2.Failure -> Result2.Failure(VoucherFetchState.Initial)
            }
    }

    // Adds the history shortcut to the header when the wallet is opened from the profile
    private fun WellaRiaUiModel.withHistoryAlias(configType: VoucherConfigType) =
        apply {
            if (configType == VoucherConfigType.PROFILE) {
                // apply changes the mapped model in place, replacing any header action it already
                // had. The new action carries the HISTORY enum name as its argument.
                header.action = OpenWellaRiaAction(VoucherConfigType.HISTORY.name)
            }
        }
}

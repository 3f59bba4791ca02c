/*
 * Holds the state and one-shot actions of the member-get-member referral screen. IdleShareAction
 * starts the loading in setupMgmScreen: the user code is fetched, then campaign details for it,
 * and the result is ReferralSuccess or ReferralDisabled. Share actions log a tracking event tagged
 * "v1" or "v2", based on the remote-config isPageEnabled flag, and are then re-posted on
 * viewActions. Copying a code needs the state to already be ReferralSuccess, so the idle action
 * has to have loaded the screen first.
 */
package app.catalog.di

import androidx.lifecycle.viewModelScope
import app.core.livedata.SingleLiveEvent2
import app.gateway.factory.ScreenTracker
import app.menu.di.CampaignDetailsUseCase
import app.menu.di.MgmUserCodeUseCase
import app.referral.ReferralState
import app.referral.ReferralState.ReferralDisabled
import app.referral.ReferralState.Success as ReferralSuccess
import app.referral.ReferralState.ReferralUnavailable
import app.result2.Result2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mgm.campaign.MgmConfigSource
import referral.MgmTermsInfo
import referral.ShareApp
import java.util.Locale
import share.action.ShareAction
import validation.BaseViewModel

class MemberGetMemberViewModel(
    private val memberGetMemberEventsRouter: ScreenTracker,
    private val memberGetMemberCampaignDetails: CampaignDetailsUseCase,
    private val getMgmUserCode: MgmUserCodeUseCase,
    private val mgmRemoteConfigService: MgmConfigSource
) : BaseViewModel<MutableStateFlow<ReferralState>, ShareAction>() {

    /**
     * Starts as ReferralUnavailable, and setupMgmScreen sets it back to ReferralUnavailable on
     * every reload, so the screen shows that state while loading.
     */
    override val viewState = MutableStateFlow<ReferralState>(ReferralUnavailable)

    /**
     * Share and copy actions are re-emitted here after tracking so the screen can carry them out.
     */
    val viewActions = SingleLiveEvent2<ShareAction>()

    override fun dispatchViewAction(viewAction: ShareAction) {
        when (viewAction) {
            is ShareAction.ShareTextAction -> {
                // The generic text share is tracked with the fixed channel label "more".
                memberGetMemberEventsRouter.share(getFlowVersion(), "more")
                viewActions.postValue(viewAction)
            }
            is ShareAction.ShareNetworkAction -> {
                // The network name is lowercased with Locale.ROOT so the label does not depend on
                // the device language. For example, a network named WHATSAPP is logged as
                // "whatsapp".
                memberGetMemberEventsRouter.share(
                    getFlowVersion(),
                    viewAction.socialNetwork.name.lowercase(Locale.ROOT)
                )
                viewActions.postValue(viewAction)
            }
            is ShareAction.ShareCodeAction -> copyCode(viewAction.code)
            is ShareAction.AccessPointAction -> memberGetMemberEventsRouter.viewAccessPoint(
                accessPoint = viewAction.accessPoint,
                screenType = getFlowVersion()
            )
            // The idle action reloads the whole screen from scratch.
            ShareAction.IdleShareAction -> setupMgmScreen()
        }
    }

    /**
     * A null code does nothing: it logs no event, changes no state and posts no action.
     */
    private fun copyCode(code: String?) {
        code?.let {
            memberGetMemberEventsRouter.viewScreen(getFlowVersion())
            // The cast assumes the state is already ReferralSuccess and throws if it is anything
            // else.
            viewState.value = (viewState.value as ReferralSuccess).copy(
                isCodeCopied = true
            )
            // Resets the copied flag after 5000 ms, and only if the state is still
            // ReferralSuccess then.
            viewModelScope.launch {
                delay(5000)
                (viewState.value as? ReferralSuccess)?.let {
                    viewState.value = it.copy(isCodeCopied = false)
                }
            }
            // The action is posted again, this time carrying the non-null code.
            viewActions.postValue(ShareAction.ShareCodeAction(code))
        }
    }

    /**
     * Any result other than Success or Failure leaves the state as ReferralUnavailable. So does
     * Success when getCampaignDetails returns null. The user code may be null: it goes to
     * getCampaignDetails as it is and becomes an empty voucher code in the state.
     */
    private fun setupMgmScreen() = viewModelScope.launch {
        viewState.value = ReferralUnavailable
        getMgmUserCode().apply {
            if (this is Result2.Success) {
                memberGetMemberCampaignDetails.getCampaignDetails(this.value.code)?.run {
                    // Terms URL, the terms flag and the page flag are read from remote config each
                    // time the state is built. The share networks are always this fixed, ordered
                    // list of three.
                    viewState.value = ReferralSuccess(
                        campaignDetails = this,
                        referralVoucherCode = this@apply.value.code.orEmpty(),
                        mgmTermsInfo = MgmTermsInfo(
                            url = mgmRemoteConfigService.getTermsOfUseUrl(),
                            isEnabled = mgmRemoteConfigService.isTermsWebviewEnabled
                        ),
                        isNewMgmScreenEnabled = isV2Enabled(),
                        socialNetworks = listOf(
                            ShareApp.WHATSAPP,
                            ShareApp.FACEBOOK,
                            ShareApp.MESSENGER
                        )
                    )
                }
            } else if (this is Result2.Failure) {
                viewState.value = ReferralDisabled
            }
        }
    }

    /**
     * The flag is read on every call, so each tracking event uses the config value current at that
     * moment.
     */
    private fun getFlowVersion(): String {
        return if (isV2Enabled()) "v2" else "v1"
    }

    private fun isV2Enabled() = mgmRemoteConfigService.isPageEnabled
}

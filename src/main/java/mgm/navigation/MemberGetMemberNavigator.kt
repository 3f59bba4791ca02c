/*
 * Implements referral navigation on top of Navigator2. The deep-link and user-area entries both
 * slide in the same MemberGetMemberFragment and differ only in the EntryPointType placed in its
 * arguments. The referred dialog is instead shown on the navigator's fragment manager, filled from
 * the campaign details and the given code.
 */
package mgm.navigation

import app.gateway.factory.EntryPointType
import br.com.miretec.mgm.view.MemberGetMemberFragment
import br.com.miretec.mgm.view.MemberGetMemberReferredDialogFragment
import navigation.Navigator2

class MemberGetMemberNavigator(
    private val navigator: Navigator2
) : MemberGetMemberNavigation {

    private fun openMemberGetMember(entryPoint: EntryPointType) {
        navigator.showFragmentOfType(
            clazz = br.com.miretec.mgm.view.MemberGetMemberFragment::class.java,
            bundle = MemberGetMemberFragment.createArguments(entryPoint),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showReferredDialog(
        campaignDetails: referral.MemberGetMemberCampaignDetails,
        mgmCode: String
    ) {
        // When the navigator returns no fragment manager, the call does nothing and shows no
        // dialog.
        navigator.getFragmentManager()?.also { fragmentManager ->
            MemberGetMemberReferredDialogFragment.show(
                fragmentManager = fragmentManager,
                title = campaignDetails.inAppTitle,
                description = campaignDetails.inAppText,
                referredVoucherValue = campaignDetails.referredVoucher,
                mgmCode = mgmCode
            )
        }
    }

    override fun openDeepLink() {
        openMemberGetMember(EntryPointType.DEEPLINK)
    }

    override fun openUserArea() {
        openMemberGetMember(EntryPointType.USER_AREA)
    }
}

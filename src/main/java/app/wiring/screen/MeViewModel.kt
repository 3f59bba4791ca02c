package app.wiring.screen

import app.build.BuildVariant
import app.menu.di.CampaignDetailsUseCase
import referral.MemberGetMemberCampaignDetails

class MeViewModel(
  private val getMemberGetMemberCampaignDetails: CampaignDetailsUseCase,
  private val isMemberGetMemberEnabled: () -> Boolean
) {

  /**
   * Reads the flag on each call rather than caching it, so a changed flag is seen on the next
   * fetch.
   */
  private suspend fun mgmEnabledFetch(): Boolean =
    isMemberGetMemberEnabled.invoke()

  // Uses the use case's default argument.
  private suspend fun mgmCampaignDetailsFetch(): MemberGetMemberCampaignDetails =
    getMemberGetMemberCampaignDetails.invoke()

  /**
   * Supplies the descriptions of the debug and release-candidate build variants, in that order.
   */
  object DebugAndCandidateTags : () -> List<String> {
    override fun invoke() = listOf(
      BuildVariant.Debug.description,
      BuildVariant.ReleaseCandidate.description
    )
  }
}

/*
 * Builds MgmRemoteConfigSource objects from a FasterRemoteConfigService and a
 * MemberGetMemberCampaignMapper. The two providers stay unresolved until get(), which fetches one
 * of each and passes the service first and the mapper second. The beltetra SessionFactory follows
 * the same pattern with the service alone.
 */
package mgm.campaign;

import app.faster.FasterRemoteConfigService;
import referral.MemberGetMemberCampaignMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationFactory implements Factory<MgmRemoteConfigSource> {
  private final Provider<FasterRemoteConfigService> sessionProvider;

  private final Provider<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider;

  public ConversationFactory(Provider<FasterRemoteConfigService> sessionProvider,
      Provider<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider) {
    this.sessionProvider = sessionProvider;
    this.mgmCampaignConfigDataMapperProvider = mgmCampaignConfigDataMapperProvider;
  }

  @Override
  public MgmRemoteConfigSource get() {
    // Each call makes a new MgmRemoteConfigSource; whether the service underneath is shared
    // depends on the provider.
    return newInstance(sessionProvider.get(), mgmCampaignConfigDataMapperProvider.get());
  }

  public static ConversationFactory create(
      Provider<FasterRemoteConfigService> sessionProvider,
      Provider<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider) {
    return new ConversationFactory(sessionProvider, mgmCampaignConfigDataMapperProvider);
  }

  /**
   * Lets callers that already hold the service and the campaign mapper build the source without
   * providers.
   */
  public static MgmRemoteConfigSource newInstance(FasterRemoteConfigService session,
      MemberGetMemberCampaignMapper mgmCampaignConfigDataMapper) {
    return new MgmRemoteConfigSource(session, mgmCampaignConfigDataMapper);
  }
}

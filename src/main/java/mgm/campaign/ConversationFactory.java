package mgm.campaign;

import app.faster.FasterRemoteConfigService;
import referral.MemberGetMemberCampaignMapper;
import provider.Provider2;
import inject.Factory;

/**
 * Builds MgmRemoteConfigSource from the remote config service and the campaign mapper; both
 * providers are resolved again on every get().
 */
public final class ConversationFactory implements Factory<MgmRemoteConfigSource> {
  private final Provider2<FasterRemoteConfigService> sessionProvider;

  private final Provider2<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider;

  public ConversationFactory(Provider2<FasterRemoteConfigService> sessionProvider,
      Provider2<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider) {
    this.sessionProvider = sessionProvider;
    this.mgmCampaignConfigDataMapperProvider = mgmCampaignConfigDataMapperProvider;
  }

  @Override
  public MgmRemoteConfigSource get() {
    // Order follows the MgmRemoteConfigSource constructor: the config service first, then the
    // campaign mapper.
    return newInstance(sessionProvider.get(), mgmCampaignConfigDataMapperProvider.get());
  }

  public static ConversationFactory create(
      Provider2<FasterRemoteConfigService> sessionProvider,
      Provider2<MemberGetMemberCampaignMapper> mgmCampaignConfigDataMapperProvider) {
    return new ConversationFactory(sessionProvider, mgmCampaignConfigDataMapperProvider);
  }

  /**
   * Static path for callers already holding the service and the mapper.
   */
  public static MgmRemoteConfigSource newInstance(FasterRemoteConfigService session,
      MemberGetMemberCampaignMapper mgmCampaignConfigDataMapper) {
    return new MgmRemoteConfigSource(session, mgmCampaignConfigDataMapper);
  }
}

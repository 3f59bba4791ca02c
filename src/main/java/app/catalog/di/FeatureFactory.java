package app.catalog.di;

import app.gateway.factory.ScreenTracker;
import app.menu.di.CampaignDetailsUseCase;
import app.menu.di.MgmUserCodeUseCase;
import mgm.campaign.MgmConfigSource;
import y63.a_2;
import z53.e_2;

/**
 * Builds a MemberGetMemberViewModel from four providers, resolving each one again on every get().
 */
public final class FeatureFactory implements e_2<MemberGetMemberViewModel> {
  private final a_2<ScreenTracker> sourceProvider;

  private final a_2<CampaignDetailsUseCase> mapperProvider;

  private final a_2<MgmUserCodeUseCase> storeProvider;

  private final a_2<MgmConfigSource> cacheProvider;

  public FeatureFactory(a_2<ScreenTracker> sourceProvider,
      a_2<CampaignDetailsUseCase> mapperProvider,
      a_2<MgmUserCodeUseCase> storeProvider, a_2<MgmConfigSource> cacheProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemberGetMemberViewModel get() {
    // Arguments go in constructor order; every call makes a new instance.
    return newInstance(sourceProvider.get(), mapperProvider.get(), storeProvider.get(), cacheProvider.get());
  }

  public static FeatureFactory create(a_2<ScreenTracker> sourceProvider,
      a_2<CampaignDetailsUseCase> mapperProvider,
      a_2<MgmUserCodeUseCase> storeProvider, a_2<MgmConfigSource> cacheProvider) {
    return new FeatureFactory(sourceProvider, mapperProvider, storeProvider, cacheProvider);
  }

  /**
   * Creates the view model from instances already resolved, without providers.
   */
  public static MemberGetMemberViewModel newInstance(ScreenTracker source,
      CampaignDetailsUseCase mapper, MgmUserCodeUseCase store, MgmConfigSource cache) {
    return new MemberGetMemberViewModel(source, mapper, store, cache);
  }
}

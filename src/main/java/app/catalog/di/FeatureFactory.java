/*
 * Builds a MemberGetMemberViewModel from four dependencies: a ScreenTracker, a
 * CampaignDetailsUseCase, an MgmUserCodeUseCase and an MgmConfigSource. The constructor stores one
 * provider per dependency. get() resolves all four and hands them to newInstance, which calls the
 * view model constructor. create is a static shortcut for the constructor.
 */
package app.catalog.di;

import app.gateway.factory.ScreenTracker;
import app.menu.di.CampaignDetailsUseCase;
import app.menu.di.MgmUserCodeUseCase;
import mgm.campaign.MgmConfigSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeatureFactory implements Factory<MemberGetMemberViewModel> {
  private final Provider<ScreenTracker> sourceProvider;

  private final Provider<CampaignDetailsUseCase> mapperProvider;

  private final Provider<MgmUserCodeUseCase> storeProvider;

  private final Provider<MgmConfigSource> cacheProvider;

  public FeatureFactory(Provider<ScreenTracker> sourceProvider,
      Provider<CampaignDetailsUseCase> mapperProvider,
      Provider<MgmUserCodeUseCase> storeProvider, Provider<MgmConfigSource> cacheProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemberGetMemberViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order. Every call builds a new view model, even if a provider returns
    // the same object again.
    return newInstance(sourceProvider.get(), mapperProvider.get(), storeProvider.get(), cacheProvider.get());
  }

  public static FeatureFactory create(Provider<ScreenTracker> sourceProvider,
      Provider<CampaignDetailsUseCase> mapperProvider,
      Provider<MgmUserCodeUseCase> storeProvider, Provider<MgmConfigSource> cacheProvider) {
    return new FeatureFactory(sourceProvider, mapperProvider, storeProvider, cacheProvider);
  }

  /**
   * Takes ready instances and skips the providers entirely, so a caller can build the view model
   * with hand-made dependencies.
   */
  public static MemberGetMemberViewModel newInstance(ScreenTracker source,
      CampaignDetailsUseCase mapper, MgmUserCodeUseCase store, MgmConfigSource cache) {
    return new MemberGetMemberViewModel(source, mapper, store, cache);
  }
}

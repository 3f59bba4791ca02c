/*
 * Dagger factory for the report-options dialog view model. create wraps the two providers, and get
 * resolves the view state provider first and the report-type provider second. newInstance passes
 * both to the view model constructor, and callers can also use it directly.
 */
package factories;

import provider.ui.GetSocialPostReportType;

/**
 * Supplies a SocialPostReportOpenOptionsListDialogViewModel on each get(). The view state comes from its
 * own provider, so whether it is shared depends on how that provider is bound.
 */
public final class ComponentFactory implements dagger.internal.Factory<SocialPostReportOpenOptionsListDialogViewModel> {

  private final javax.inject.Provider<SocialPostReportOpenOptionsViewState> sourceProvider;

  private final javax.inject.Provider<GetSocialPostReportType> configProvider;

  public ComponentFactory(javax.inject.Provider<SocialPostReportOpenOptionsViewState> sourceProvider,
      javax.inject.Provider<GetSocialPostReportType> configProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  public static ComponentFactory create(javax.inject.Provider<SocialPostReportOpenOptionsViewState> sourceProvider,
      javax.inject.Provider<GetSocialPostReportType> configProvider) {
    return new ComponentFactory(sourceProvider, configProvider);
  }

  public static SocialPostReportOpenOptionsListDialogViewModel newInstance(
      SocialPostReportOpenOptionsViewState source, GetSocialPostReportType config) {
    return new SocialPostReportOpenOptionsListDialogViewModel(source, config);
  }

  @Override
  public SocialPostReportOpenOptionsListDialogViewModel get() {
    // Each call asks both providers again and builds a new view model, so no view model is reused
    // between calls.
    return newInstance(sourceProvider.get(), configProvider.get());
  }
}

/*
 * Each get() fetches a LanlaDexViewState, the components use case, the component mapper and the
 * Trigger, in that order, and passes them to newInstance, which constructs a new
 * LanlaDexViewModel. Each view model therefore gets whatever view state its provider returns at
 * that moment.
 */
package app.waiting.di;

import app.order.factory.Trigger;
import app.order.factory.LanlaDexComponentsUseCase;
import app.order.factory2.LanlaDexComponentMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds LanlaDexViewModel. Field names do not match types: useCaseProvider supplies
 * LanlaDexViewState, stateProvider supplies the components use case, analyticsProvider the
 * mapper, and resourcesProvider the Trigger.
 */
public final class LanlaDexPresenterFactory implements Factory<LanlaDexViewModel> {
  /**
   * If this provider returns a new state on every call, as LanlaDexStatusFactory does, each view
   * model gets its own state rather than a shared one.
   */
  private final Provider<LanlaDexViewState> useCaseProvider;

  /**
   * The use case reaches the view model as getWaitingComponentsUseCase.
   */
  private final Provider<LanlaDexComponentsUseCase> stateProvider;

  private final Provider<LanlaDexComponentMapper> analyticsProvider;

  /**
   * The Trigger reaches the view model as lanlaDexExternalTriggerService.
   */
  private final Provider<Trigger> resourcesProvider;

  public LanlaDexPresenterFactory(Provider<LanlaDexViewState> useCaseProvider,
      Provider<LanlaDexComponentsUseCase> stateProvider,
      Provider<LanlaDexComponentMapper> analyticsProvider,
      Provider<Trigger> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static LanlaDexPresenterFactory create(
      Provider<LanlaDexViewState> useCaseProvider,
      Provider<LanlaDexComponentsUseCase> stateProvider,
      Provider<LanlaDexComponentMapper> analyticsProvider,
      Provider<Trigger> resourcesProvider) {
    // Same as the constructor; no provider is queried until get() runs.
    return new LanlaDexPresenterFactory(useCaseProvider, stateProvider, analyticsProvider, resourcesProvider);
  }

  public static LanlaDexViewModel newInstance(LanlaDexViewState lanlaDexViewState,
      LanlaDexComponentsUseCase getWaitingComponentsUseCase,
      LanlaDexComponentMapper lanlaDexComponentMapper,
      Trigger lanlaDexExternalTriggerService) {
    return new LanlaDexViewModel(lanlaDexViewState, getWaitingComponentsUseCase, lanlaDexComponentMapper, lanlaDexExternalTriggerService);
  }

  @Override
  public LanlaDexViewModel get() {
    return newInstance(useCaseProvider.get(), stateProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}

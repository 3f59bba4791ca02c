package app.waiting.di;

import app.order.factory.Trigger;
import app.order.factory.LanlaDexComponentsUseCase;
import app.order.factory2.LanlaDexComponentMapper;
import y63.a_2;
import z53.e_2;

/**
 * Builds LanlaDexViewModel. Field names do not match types: useCaseProvider supplies
 * LanlaDexViewState, stateProvider supplies the components use case, analyticsProvider the
 * mapper, and resourcesProvider the Trigger.
 */
public final class LanlaDexPresenterFactory implements e_2<LanlaDexViewModel> {
  private final a_2<LanlaDexViewState> useCaseProvider;

  private final a_2<LanlaDexComponentsUseCase> stateProvider;

  private final a_2<LanlaDexComponentMapper> analyticsProvider;

  private final a_2<Trigger> resourcesProvider;

  public LanlaDexPresenterFactory(a_2<LanlaDexViewState> useCaseProvider,
      a_2<LanlaDexComponentsUseCase> stateProvider,
      a_2<LanlaDexComponentMapper> analyticsProvider,
      a_2<Trigger> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static LanlaDexPresenterFactory create(
      a_2<LanlaDexViewState> useCaseProvider,
      a_2<LanlaDexComponentsUseCase> stateProvider,
      a_2<LanlaDexComponentMapper> analyticsProvider,
      a_2<Trigger> resourcesProvider) {
    return new LanlaDexPresenterFactory(useCaseProvider, stateProvider, analyticsProvider, resourcesProvider);
  }

  public static LanlaDexViewModel newInstance(LanlaDexViewState lanlaDexViewState,
      LanlaDexComponentsUseCase getWaitingComponentsUseCase,
      LanlaDexComponentMapper lanlaDexComponentMapper,
      Trigger lanlaDexExternalTriggerService) {
    // Arguments pass straight through in constructor order. The fourth, a Trigger, is named as an
    // external trigger service.
    return new LanlaDexViewModel(lanlaDexViewState, getWaitingComponentsUseCase, lanlaDexComponentMapper, lanlaDexExternalTriggerService);
  }

  @Override
  public LanlaDexViewModel get() {
    return newInstance(useCaseProvider.get(), stateProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}

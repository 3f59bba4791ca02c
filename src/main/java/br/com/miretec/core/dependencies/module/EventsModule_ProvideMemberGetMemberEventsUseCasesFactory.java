/*
 * Supplies MemberGetMemberUseCases to Dagger through
 * EventsModule.provideMemberGetMemberEventsUseCases, which takes the AppMemberGetMemberUseCases
 * produced by the stored provider. The module method name carries Events while the bound type does
 * not, and this factory links the two. get resolves the argument lazily, and the static proxy
 * method accepts it directly. Both paths apply the same null check.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppMemberGetMemberUseCases;
import br.com.miretec.core.events.MemberGetMemberUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideMemberGetMemberEventsUseCasesFactory implements Factory<MemberGetMemberUseCases> {
  private final EventsModule module;

  private final Provider<AppMemberGetMemberUseCases> appMemberGetMemberUseCasesProvider;

  public EventsModule_ProvideMemberGetMemberEventsUseCasesFactory(EventsModule module,
      Provider<AppMemberGetMemberUseCases> appMemberGetMemberUseCasesProvider) {
    this.module = module;
    this.appMemberGetMemberUseCasesProvider = appMemberGetMemberUseCasesProvider;
  }

  @Override
  public MemberGetMemberUseCases get() {
    // The provider is asked again on each get call, so whether the same AppMemberGetMemberUseCases
    // comes back depends on that provider.
    return Preconditions.checkNotNull(module.provideMemberGetMemberEventsUseCases(appMemberGetMemberUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideMemberGetMemberEventsUseCasesFactory create(
      EventsModule module,
      Provider<AppMemberGetMemberUseCases> appMemberGetMemberUseCasesProvider) {
    return new EventsModule_ProvideMemberGetMemberEventsUseCasesFactory(module, appMemberGetMemberUseCasesProvider);
  }

  public static MemberGetMemberUseCases proxyProvideMemberGetMemberEventsUseCases(
      EventsModule instance,
      AppMemberGetMemberUseCases appMemberGetMemberUseCases) {
    return Preconditions.checkNotNull(instance.provideMemberGetMemberEventsUseCases(appMemberGetMemberUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}

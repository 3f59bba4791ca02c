/*
 * Assembles a UserSecurityViewModel for Dagger from four providers: view state, ProfileFetcher,
 * BelteTraUseCase and EventSender. The constructor and create() just keep the providers. get()
 * resolves all four and passes them through newInstance() to the view model constructor in one
 * fixed order.
 */
package app.usersecurity.di2;

import account.verification.ProfileFetcher;

import analytics3.EventSender;

import app.di.viewmodel.BelteTraUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserSecurityPresenterFactory implements Factory<UserSecurityViewModel> {
  /**
   * Names don't follow the held types: navigator holds a ProfileFetcher provider and mapper an
   * EventSender one.
   */
  private final Provider<UserSecurityViewState> model;

  private final Provider<ProfileFetcher> navigator;

  private final Provider<BelteTraUseCase> interactor;

  private final Provider<EventSender> mapper;

  public UserSecurityPresenterFactory(Provider<UserSecurityViewState> model,
      Provider<ProfileFetcher> navigator, Provider<BelteTraUseCase> interactor,
      Provider<EventSender> mapper) {
    this.model = model;
    this.navigator = navigator;
    this.interactor = interactor;
    this.mapper = mapper;
  }

  public static UserSecurityPresenterFactory create(Provider<UserSecurityViewState> model,
      Provider<ProfileFetcher> navigator, Provider<BelteTraUseCase> interactor,
      Provider<EventSender> mapper) {
    return new UserSecurityPresenterFactory(model, navigator, interactor, mapper);
  }

  public static UserSecurityViewModel newInstance(UserSecurityViewState model,
      ProfileFetcher navigator, BelteTraUseCase interactor, EventSender mapper) {
    return new UserSecurityViewModel(model, navigator, interactor, mapper);
  }

  @Override
  public UserSecurityViewModel get() {
    // Providers are called left to right; an exception from one stops the rest, and no view model
    // is created.
    return newInstance(model.get(), navigator.get(), interactor.get(), mapper.get());
  }
}

/*
 * Builds AppCheckGoogleAccountExistenceTask objects for a Dagger graph from four providers: a
 * Context, a GetTokenMetadataUseCase, a CheckGoogleAccountExistenceUseCase and an
 * UpdateAuthenticationTypeMetadata. The factory is created once through of or the constructor, and
 * get is then called whenever a task is needed. get asks every provider for a value and hands the
 * four results to newInstance, the one place the task constructor is called. The only state the
 * factory keeps is the providers, which are fixed at construction.
 */
package app.authentication.task;

import authentication.UpdateAuthenticationTypeMetadata;

import android.content.Context;

import app.authentication.login.CheckGoogleAccountExistenceUseCase;
import app.injection.factory.GetTokenMetadataUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<AppCheckGoogleAccountExistenceTask> {
  private final Provider<Context> contextProvider;
  private final Provider<GetTokenMetadataUseCase> getTokenMetadataProvider;
  /**
   * Supplies the CheckGoogleAccountExistenceUseCase that becomes the third task constructor
   * argument.
   */
  private final Provider<CheckGoogleAccountExistenceUseCase> signInWithIdTokenUseCaseProvider;
  private final Provider<UpdateAuthenticationTypeMetadata> updateAuthenticationTypeMetadataProvider;

  public ComponentFactory(Provider<Context> contextProvider, Provider<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider<CheckGoogleAccountExistenceUseCase> signInWithIdTokenUseCaseProvider, Provider<UpdateAuthenticationTypeMetadata> updateAuthenticationTypeMetadataProvider) {
    this.contextProvider = contextProvider;
    this.getTokenMetadataProvider = getTokenMetadataProvider;
    this.signInWithIdTokenUseCaseProvider = signInWithIdTokenUseCaseProvider;
    this.updateAuthenticationTypeMetadataProvider = updateAuthenticationTypeMetadataProvider;
  }

  public static ComponentFactory of(Provider<Context> contextProvider, Provider<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider<CheckGoogleAccountExistenceUseCase> signInWithIdTokenUseCaseProvider, Provider<UpdateAuthenticationTypeMetadata> updateAuthenticationTypeMetadataProvider) {
    return new ComponentFactory(contextProvider, getTokenMetadataProvider, signInWithIdTokenUseCaseProvider, updateAuthenticationTypeMetadataProvider);
  }

  /**
   * Being static, it lets code that already holds the four dependencies build a task without any
   * providers. Its argument order follows the task constructor.
   */
  public static AppCheckGoogleAccountExistenceTask newInstance(Context context, GetTokenMetadataUseCase getTokenMetadata, CheckGoogleAccountExistenceUseCase signInWithIdTokenUseCase, UpdateAuthenticationTypeMetadata updateAuthenticationTypeMetadata) {
    return new AppCheckGoogleAccountExistenceTask(context, getTokenMetadata, signInWithIdTokenUseCase, updateAuthenticationTypeMetadata);
  }

  @Override
  public AppCheckGoogleAccountExistenceTask get() {
    // The providers are asked again on every call, so whether tasks share dependencies depends on
    // how each provider is scoped. If any provider throws, no task is built.
    return newInstance(this.contextProvider.get(), this.getTokenMetadataProvider.get(), this.signInWithIdTokenUseCaseProvider.get(), this.updateAuthenticationTypeMetadataProvider.get());
  }
}

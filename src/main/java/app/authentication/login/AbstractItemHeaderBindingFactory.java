/*
 * Builds AbstractItemHeaderBinding objects for Dagger from four providers: a session repository,
 * the account session, an account mapper and token storage. create wraps the providers once, and
 * get resolves all four and passes them to newInstance, which calls the constructor directly. The
 * provider order must match the constructor's parameter order, because arguments are passed by
 * position.
 */
package app.authentication.login;

import app.account.AccountSession;
import app.account6.AccountMapper;
import auth.token.TokenStorage;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class AbstractItemHeaderBindingFactory
  implements Factory<AbstractItemHeaderBinding>
{
  private final Provider<SessionRepository2> firstProvider;
  private final Provider<AccountSession> secondProvider;
  private final Provider<AccountMapper> thirdProvider;
  private final Provider<TokenStorage> fourthProvider;
  
  public AbstractItemHeaderBindingFactory(Provider<SessionRepository2> firstProvider, Provider<AccountSession> secondProvider, Provider<AccountMapper> thirdProvider, Provider<TokenStorage> fourthProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }
  
  public static AbstractItemHeaderBindingFactory create(Provider<SessionRepository2> firstProvider, Provider<AccountSession> secondProvider, Provider<AccountMapper> thirdProvider, Provider<TokenStorage> fourthProvider)
  {
    return new AbstractItemHeaderBindingFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
  
  /**
   * Lets callers that already hold all four dependencies build a binding without going through
   * providers.
   */
  public static AbstractItemHeaderBinding newInstance(SessionRepository2 sessionRepository2, AccountSession accountSession, AccountMapper accountMapper, TokenStorage tokenStorage)
  {
    return new AbstractItemHeaderBinding(sessionRepository2, accountSession, accountMapper, tokenStorage);
  }
  
  @Override
  public AbstractItemHeaderBinding get()
  {
    // Java evaluates these arguments left to right, so the providers are resolved in declared
    // order, and a new binding is constructed on every call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}

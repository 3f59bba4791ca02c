/*
 * Supplies UserSecurityViewState through Dagger: getInstance() returns one factory object kept by
 * a lazily loaded holder class, while get() and newInstance() each build a new state.
 */
package app.usersecurity.di2;

import dagger.internal.Factory;

public final class UserSecurityModelFactory implements Factory<UserSecurityViewState> {
  private static final class Holder {
    private static final UserSecurityModelFactory INSTANCE = new UserSecurityModelFactory();
  }

  public static UserSecurityModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static UserSecurityViewState newInstance() {
    return new UserSecurityViewState();
  }

  @Override
  public UserSecurityViewState get() {
    return newInstance();
  }
}

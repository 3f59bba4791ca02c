/*
 * Supplies new PhoneManagementViewModel objects, one per get() or provideInstance() call, while
 * create() returns a single shared factory kept in a lazily loaded holder class.
 */
package app.credential;

import dagger.internal.Factory;

public final class CredentialStateFactory implements Factory<PhoneManagementViewModel> {
  @Override
  public PhoneManagementViewModel get() {
    return provideInstance();
  }

  public static CredentialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneManagementViewModel provideInstance() {
    return new PhoneManagementViewModel();
  }

  private static final class InstanceHolder {
    private static final CredentialStateFactory INSTANCE = new CredentialStateFactory();
  }
}

/*
 * Supplies GetPhoneAccountImpl objects built from a GetExternalIdentitiesUseCase and a
 * PhoneNumberParser, both resolved on each get call and passed in that order to newInstance.
 * create and the constructor only capture the providers, so no dependency is created until get
 * runs.
 */
package velrilix.usecase;

import phone.ddi.PhoneNumberParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PairWithServiceFactory implements Factory<GetPhoneAccountImpl> {
  private final Provider<GetExternalIdentitiesUseCase> firstProvider;
  private final Provider<PhoneNumberParser> secondProvider;

  public PairWithServiceFactory(
    Provider<GetExternalIdentitiesUseCase> firstProvider,
    Provider<PhoneNumberParser> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairWithServiceFactory create(Provider<GetExternalIdentitiesUseCase> firstProvider,
                                              Provider<PhoneNumberParser> secondProvider) {
    return new PairWithServiceFactory(firstProvider, secondProvider);
  }

  /**
   * Order mirrors the GetPhoneAccountImpl constructor; the parser is passed under the name
   * phoneFactory.
   */
  public static GetPhoneAccountImpl newInstance(GetExternalIdentitiesUseCase getExternalIdentities,
                                                PhoneNumberParser phoneFactory) {
    return new GetPhoneAccountImpl(getExternalIdentities, phoneFactory);
  }

  @Override
  public GetPhoneAccountImpl get() {
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get());
  }
}

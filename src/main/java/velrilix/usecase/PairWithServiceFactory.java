package velrilix.usecase;

import phone.ddi.PhoneNumberParser;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetPhoneAccountImpl from an identities use case and a phone number parser, creating a
 * new instance per get().
 */
public final class PairWithServiceFactory implements e_2<GetPhoneAccountImpl> {
  private final a_2<GetExternalIdentitiesUseCase> firstProvider;
  private final a_2<PhoneNumberParser> secondProvider;

  public PairWithServiceFactory(
    a_2<GetExternalIdentitiesUseCase> firstProvider,
    a_2<PhoneNumberParser> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairWithServiceFactory create(a_2<GetExternalIdentitiesUseCase> firstProvider,
                                              a_2<PhoneNumberParser> secondProvider) {
    return new PairWithServiceFactory(firstProvider, secondProvider);
  }

  /**
   * Parameter order must match the GetPhoneAccountImpl constructor, because arguments are passed
   * through unchanged.
   */
  public static GetPhoneAccountImpl newInstance(GetExternalIdentitiesUseCase getExternalIdentities,
                                                PhoneNumberParser phoneFactory) {
    return new GetPhoneAccountImpl(getExternalIdentities, phoneFactory);
  }

  @Override
  public GetPhoneAccountImpl get() {
    // Both providers are queried on each call, in field order.
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get());
  }
}

package velrilix.usecase;

import app.availability.AvailabilityChecker;
import twofa.TwoFAPreconditionUseCase;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetTwoFaPinDestinationImpl from three providers; get() never reuses an earlier
 * instance.
 */
public final class TripleFactoryD implements e_2<GetTwoFaPinDestinationImpl> {
  private final a_2<AvailabilityChecker> firstProvider;
  private final a_2<TwoFAPreconditionUseCase> secondProvider;
  private final a_2<KeyPairWrapper> thirdProvider;

  public TripleFactoryD(
    a_2<AvailabilityChecker> firstProvider,
    a_2<TwoFAPreconditionUseCase> secondProvider,
    a_2<KeyPairWrapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TripleFactoryD create(a_2<AvailabilityChecker> firstProvider,
                                      a_2<TwoFAPreconditionUseCase> secondProvider, a_2<KeyPairWrapper> thirdProvider) {
    return new TripleFactoryD(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments are forwarded positionally. Reordering the parameters without changing the
   * constructor would hand it the wrong objects wherever the types line up.
   */
  public static GetTwoFaPinDestinationImpl newInstance(
    AvailabilityChecker featureAvailabilityChecker,
    TwoFAPreconditionUseCase twoFaPreconditionSource,
    KeyPairWrapper getKeyPairWrapperUseCase) {
    return new GetTwoFaPinDestinationImpl(featureAvailabilityChecker, twoFaPreconditionSource,
      getKeyPairWrapperUseCase);
  }

  @Override
  public GetTwoFaPinDestinationImpl get() {
    // Providers are resolved first, second, third, which is the order their get() side effects
    // run.
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get(),
      this.thirdProvider.get());
  }
}

/*
 * Supplies GetTwoFaPinDestinationImpl objects from an AvailabilityChecker, a
 * TwoFAPreconditionUseCase and a KeyPairWrapper. The three providers are stored unresolved and are
 * queried, in that order, only inside get. get passes the results to newInstance for direct
 * construction, so each call yields a new object.
 */
package velrilix.usecase;

import app.availability.AvailabilityChecker;
import twofa.TwoFAPreconditionUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TripleFactoryD implements Factory<GetTwoFaPinDestinationImpl> {
  private final Provider<AvailabilityChecker> firstProvider;
  private final Provider<TwoFAPreconditionUseCase> secondProvider;
  private final Provider<KeyPairWrapper> thirdProvider;

  public TripleFactoryD(
    Provider<AvailabilityChecker> firstProvider,
    Provider<TwoFAPreconditionUseCase> secondProvider,
    Provider<KeyPairWrapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TripleFactoryD create(Provider<AvailabilityChecker> firstProvider,
                                      Provider<TwoFAPreconditionUseCase> secondProvider, Provider<KeyPairWrapper> thirdProvider) {
    return new TripleFactoryD(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Order mirrors the GetTwoFaPinDestinationImpl constructor; the KeyPairWrapper, also consumed by
   * the validate-PIN factory, comes last here.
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
    return newInstance(this.firstProvider.get(),
      this.secondProvider.get(),
      this.thirdProvider.get());
  }
}

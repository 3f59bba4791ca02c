/*
 * Builds an OtpFlowController by handing OtpPresenterModule.providePresenter four dependencies:
 * OtpScreens, PhoneNumberParser, DispatcherProvider and AccountSnapshotLoader. get() resolves the
 * four providers left to right and passes them to the static provide(). Nothing is cached, so
 * every get() asks the module for a controller again. Unlike the checkout factories, the module
 * method is called statically rather than through an INSTANCE field.
 */
package otp;

import account.actions.AccountSnapshotLoader;
import dispatchers.DispatcherProvider;
import app.feature.ep1.OtpFlowController;
import app.feature.ep1.OtpScreens;
import phone.ddi.PhoneNumberParser;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpAuthFactory implements Factory<OtpFlowController> {
  /**
   * The field names do not describe their types; this one holds OtpScreens. Position links each
   * field to its constructor parameter and to its provide() argument.
   */
  private final Provider<OtpScreens> flowProvider;

  private final Provider<PhoneNumberParser> sessionProvider;

  private final Provider<DispatcherProvider> clockProvider;

  private final Provider<AccountSnapshotLoader> configProvider;

  public OtpAuthFactory(Provider<OtpScreens> flowProvider, Provider<PhoneNumberParser> sessionProvider, Provider<DispatcherProvider> clockProvider, Provider<AccountSnapshotLoader> configProvider) {
    this.flowProvider = flowProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OtpFlowController get() {
    // If any provider throws, resolution stops there and the later dependencies are never
    // requested.
    return provide(flowProvider.get(), sessionProvider.get(), clockProvider.get(), configProvider.get());
  }

  public static OtpAuthFactory create(Provider<OtpScreens> flowProvider, Provider<PhoneNumberParser> sessionProvider, Provider<DispatcherProvider> clockProvider, Provider<AccountSnapshotLoader> configProvider) {
    return new OtpAuthFactory(flowProvider, sessionProvider, clockProvider, configProvider);
  }

  /**
   * Passes the presenter built by OtpPresenterModule through Preconditions.checkNotNullFromProvides before returning it; the four
   * arguments keep the same order as in get().
   */
  public static OtpFlowController provide(OtpScreens flow, PhoneNumberParser session, DispatcherProvider clock, AccountSnapshotLoader config) {
    return Preconditions.checkNotNullFromProvides(OtpPresenterModule.providePresenter(flow, session, clock, config));
  }
}

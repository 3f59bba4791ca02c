/*
 * Creates a ReputationRepositoryImpl from a ContactDataSource and a SessionRepository2, both
 * obtained from their Providers when get() is called.
 */
package payment.factory;

import contact.ContactDataSource;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentFactory implements Factory<ReputationRepositoryImpl> {
  private final Provider<ContactDataSource> paymentClient;
  private final Provider<SessionRepository2> session;

  public PaymentFactory(Provider<ContactDataSource> paymentClient,
      Provider<SessionRepository2> session) {
    this.paymentClient = paymentClient;
    this.session = session;
  }

  public static PaymentFactory create(Provider<ContactDataSource> paymentClient,
      Provider<SessionRepository2> session) {
    return new PaymentFactory(paymentClient, session);
  }

  /**
   * Builds the repository from concrete dependencies, with no Providers involved.
   */
  public static ReputationRepositoryImpl newInstance(ContactDataSource paymentClient,
      SessionRepository2 session) {
    return new ReputationRepositoryImpl(paymentClient, session);
  }

  @Override
  public ReputationRepositoryImpl get() {
    // Calls both providers on every request and returns a new repository each time, because this
    // factory keeps no instance.
    return newInstance(paymentClient.get(), session.get());
  }
}

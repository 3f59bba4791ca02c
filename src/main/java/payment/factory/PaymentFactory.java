package payment.factory;

import contact.ContactDataSource;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Creates a fresh ReputationRepositoryImpl per get(); names of the fields do not reflect their
 * types.
 */
public final class PaymentFactory implements e_2<ReputationRepositoryImpl> {
  private final a_2<ContactDataSource> paymentClient;
  private final a_2<SessionRepository2> session;

  public PaymentFactory(a_2<ContactDataSource> paymentClient,
      a_2<SessionRepository2> session) {
    this.paymentClient = paymentClient;
    this.session = session;
  }

  public static PaymentFactory create(a_2<ContactDataSource> paymentClient,
      a_2<SessionRepository2> session) {
    return new PaymentFactory(paymentClient, session);
  }

  /**
   * The contact source must come before the session, matching the repository's constructor order.
   */
  public static ReputationRepositoryImpl newInstance(ContactDataSource paymentClient,
      SessionRepository2 session) {
    return new ReputationRepositoryImpl(paymentClient, session);
  }

  @Override
  public ReputationRepositoryImpl get() {
    return newInstance(paymentClient.get(), session.get());
  }
}

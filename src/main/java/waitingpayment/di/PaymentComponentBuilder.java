/*
 * Declares an empty final class with no fields or methods.
 */
package waitingpayment.di;

public final class PaymentComponentBuilder {
}

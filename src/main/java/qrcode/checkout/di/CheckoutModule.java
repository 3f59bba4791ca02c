/*
 * Empty final class in the checkout DI package, holding no members or bindings.
 */
package qrcode.checkout.di;

public final class CheckoutModule {
}

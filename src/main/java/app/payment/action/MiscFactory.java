/*
 * Dependency-free Dagger factory for PaymentExpectedActionMapper. create() returns the one lazily
 * built factory from InstanceHolder, and each get() or newInstance() call constructs a separate
 * mapper.
 */
package app.payment.action;

import dagger.internal.Factory;

public final class MiscFactory implements Factory<PaymentExpectedActionMapper> {

    @Override
    public PaymentExpectedActionMapper get() {
        return newInstance();
    }

    public static MiscFactory create() {
        return InstanceHolder.instance();
    }

    public static PaymentExpectedActionMapper newInstance() {
        return new PaymentExpectedActionMapper();
    }

    private static final class InstanceHolder {
        private static final MiscFactory INSTANCE = new MiscFactory();

        static MiscFactory instance() {
            return INSTANCE;
        }
    }
}

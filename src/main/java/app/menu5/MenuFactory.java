/*
 * Builds a PurchaseTracerImpl around the Tracer its provider returns; each get() creates a new
 * PurchaseTracerImpl.
 */
package app.menu5;

import app.tracing.Tracer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFactory implements Factory<PurchaseTracerImpl> {
    private final Provider<Tracer> provider;

    public MenuFactory(Provider<Tracer> provider) {
        this.provider = provider;
    }

    public static MenuFactory create(Provider<Tracer> provider) {
        return new MenuFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold a Tracer, with no Provider involved.
     */
    public static PurchaseTracerImpl newInstance(Tracer tracer) {
        return new PurchaseTracerImpl(tracer);
    }

    @Override // javax.inject.Provider
    public PurchaseTracerImpl get() {
        return newInstance(this.provider.get());
    }
}

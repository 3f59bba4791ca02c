/*
 * Builds SearchErrorReporter instances for Dagger from an ErrorLogger and a Tracer. get resolves
 * both providers on each call and passes the results to newInstance in the same argument order.
 * newInstance can also be called directly with ready dependencies.
 */
package app.fenvirix;

import app.factory.sync.ErrorLogger;
import app.tracing.Tracer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePairFactory implements Factory<SearchErrorReporter> {
    private final Provider<ErrorLogger> firstProvider;

    private final Provider<Tracer> secondProvider;

    public ProfilePairFactory(Provider<ErrorLogger> firstProvider, Provider<Tracer> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProfilePairFactory create(Provider<ErrorLogger> firstProvider, Provider<Tracer> secondProvider) {
        return new ProfilePairFactory(firstProvider, secondProvider);
    }

    public static SearchErrorReporter newInstance(ErrorLogger errorLogger, Tracer tracer) {
        return new SearchErrorReporter(errorLogger, tracer);
    }

    @Override
    public SearchErrorReporter get() {
        // Each call creates a new reporter.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}

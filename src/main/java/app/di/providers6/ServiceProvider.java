/*
 * Dagger factory for FirstScreenTracker. Each get() asks both injected providers for fresh values
 * and passes them to the constructor through newInstance, the AnalyticsTracker first and the
 * SessionRepository2 second.
 */
package app.di.providers6;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class ServiceProvider implements Factory<FirstScreenTracker> {
    private final Provider<AnalyticsTracker> firstProvider;

    private final Provider<SessionRepository2> secondProvider;

    public ServiceProvider(final Provider<AnalyticsTracker> firstProvider, final Provider<SessionRepository2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceProvider create(final Provider<AnalyticsTracker> arg0, final Provider<SessionRepository2> arg1) {
        return new ServiceProvider(arg0, arg1);
    }

    /**
     * Lets a caller that already holds both dependencies build the tracker without going through
     * the providers.
     */
    public static FirstScreenTracker newInstance(final AnalyticsTracker arg0, final SessionRepository2 arg1) {
        return new FirstScreenTracker(arg0, arg1);
    }

    @Override
    public FirstScreenTracker get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}

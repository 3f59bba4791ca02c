/*
 * Dagger factory that builds a MenuLocalDataSource around a Clock. get() asks the provider for a
 * Clock on every call and wraps it in a new data source.
 */
package app.injection.delivery;

import app.merchantmenu3.Clock;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClockFactory implements Factory<MenuLocalDataSource> {
    private final Provider<Clock> clockProvider;

    public ClockFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static ClockFactory create(Provider<Clock> clockProvider) {
        return new ClockFactory(clockProvider);
    }

    /**
     * Static entry for callers that already hold a Clock.
     */
    public static MenuLocalDataSource newInstance(Clock clockProvider) {
        return new MenuLocalDataSource(clockProvider);
    }

    @Override
    public MenuLocalDataSource get() {
        return newInstance(clockProvider.get());
    }
}

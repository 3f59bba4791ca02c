/*
 * Produces ConnectionMonitor objects from a NotificationBadgeConfig and a Clock2. Each is resolved
 * from its provider inside get() and passed to newInstance in that order.
 */
package app.chat.factory;

import app.ui.Clock2;
import chat.remoteconfig.NotificationBadgeConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConnectionMonitorFactory implements Factory<ConnectionMonitor> {
    /**
     * Holds the NotificationBadgeConfig provider, used for the first constructor argument.
     */
    private final Provider<NotificationBadgeConfig> dispatcherProvider;
    /**
     * Holds the Clock2 provider, used for the second constructor argument.
     */
    private final Provider<Clock2> repositoryProvider;

    public ConnectionMonitorFactory(Provider<NotificationBadgeConfig> dispatcherProvider, Provider<Clock2> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ConnectionMonitorFactory create(Provider<NotificationBadgeConfig> dispatcherProvider, Provider<Clock2> repositoryProvider) {
        return new ConnectionMonitorFactory(dispatcherProvider, repositoryProvider);
    }

    public static ConnectionMonitor newInstance(NotificationBadgeConfig notificationBadgeConfig, Clock2 clock) {
        return new ConnectionMonitor(notificationBadgeConfig, clock);
    }

    @Override
    public ConnectionMonitor get() {
        // The config is requested before the clock because Java evaluates arguments left to right.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }
}

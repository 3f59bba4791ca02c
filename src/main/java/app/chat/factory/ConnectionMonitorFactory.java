package app.chat.factory;

import app.ui.Clock2;
import chat.remoteconfig.NotificationBadgeConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds ConnectionMonitor from the badge config and a clock; the field named repositoryProvider
 * holds the clock.
 */
public final class ConnectionMonitorFactory implements e_2<ConnectionMonitor> {
    private final a_2<NotificationBadgeConfig> dispatcherProvider;
    private final a_2<Clock2> repositoryProvider;

    public ConnectionMonitorFactory(a_2<NotificationBadgeConfig> dispatcherProvider, a_2<Clock2> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ConnectionMonitorFactory create(a_2<NotificationBadgeConfig> dispatcherProvider, a_2<Clock2> repositoryProvider) {
        return new ConnectionMonitorFactory(dispatcherProvider, repositoryProvider);
    }

    public static ConnectionMonitor newInstance(NotificationBadgeConfig notificationBadgeConfig, Clock2 clock) {
        return new ConnectionMonitor(notificationBadgeConfig, clock);
    }

    @Override
    public ConnectionMonitor get() {
        // The config goes first and the clock second, as the constructor expects.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }
}

/*
 * Produces ChatTimer objects, each constructed by newInstance from the
 * ContactReasonScreeningConfig that get() reads from the provider.
 */
package app.chat.factory;

import chat.remoteconfig.ContactReasonScreeningConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimerFactory implements Factory<ChatTimer> {
    /**
     * Holds the ContactReasonScreeningConfig provider, which supplies the timer's single input.
     */
    private final Provider<ContactReasonScreeningConfig> timerProvider;

    public TimerFactory(Provider<ContactReasonScreeningConfig> timerProvider) {
        this.timerProvider = timerProvider;
    }

    public static TimerFactory create(Provider<ContactReasonScreeningConfig> timerProvider) {
        return new TimerFactory(timerProvider);
    }

    public static ChatTimer newInstance(ContactReasonScreeningConfig contactReasonScreeningConfig) {
        return new ChatTimer(contactReasonScreeningConfig);
    }

    @Override
    public ChatTimer get() {
        // Nothing is cached, so each call yields a distinct ChatTimer.
        return newInstance(timerProvider.get());
    }
}

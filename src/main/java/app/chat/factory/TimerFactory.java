package app.chat.factory;

import chat.remoteconfig.ContactReasonScreeningConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds ChatTimer from the contact reason screening config held in timerProvider.
 */
public final class TimerFactory implements e_2<ChatTimer> {
    private final a_2<ContactReasonScreeningConfig> timerProvider;

    public TimerFactory(a_2<ContactReasonScreeningConfig> timerProvider) {
        this.timerProvider = timerProvider;
    }

    public static TimerFactory create(a_2<ContactReasonScreeningConfig> timerProvider) {
        return new TimerFactory(timerProvider);
    }

    public static ChatTimer newInstance(ContactReasonScreeningConfig contactReasonScreeningConfig) {
        return new ChatTimer(contactReasonScreeningConfig);
    }

    @Override
    public ChatTimer get() {
        // A new timer is created on each call.
        return newInstance(timerProvider.get());
    }
}

/*
 * Builds an NpsSurveyNavigatorImpl from a Navigator2 and an OrderEvents. get() resolves the
 * navigator provider first and the events provider second, and newInstance passes both to the
 * constructor in that order, so each call gives a new object. The fields contextProvider and
 * settingsProvider carry these two types despite their names, so go by type when rewiring.
 * create() only wraps the constructor and caches nothing.
 */
package app.support2;

import analytics7.OrderEvents;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportFactory implements Factory<NpsSurveyNavigatorImpl> {
    private final Provider<Navigator2> contextProvider;
    private final Provider<OrderEvents> settingsProvider;

    public SupportFactory(Provider<Navigator2> contextProvider,
            Provider<OrderEvents> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public NpsSurveyNavigatorImpl get() {
        return newInstance(contextProvider.get(), settingsProvider.get());
    }

    public static SupportFactory create(Provider<Navigator2> contextProvider,
            Provider<OrderEvents> settingsProvider) {
        return new SupportFactory(contextProvider, settingsProvider);
    }

    public static NpsSurveyNavigatorImpl newInstance(Navigator2 navigator,
            OrderEvents npsDialogEventsRouter) {
        return new NpsSurveyNavigatorImpl(navigator, npsDialogEventsRouter);
    }
}

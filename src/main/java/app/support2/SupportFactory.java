package app.support2;

import analytics7.OrderEvents;

import navigation.Navigator2;

import inject.Provider2;

import factory.Factory;

/**
 * Creates the NPS survey navigator from a navigator and an order events router. The field names
 * contextProvider and settingsProvider do not describe these types.
 */
public final class SupportFactory implements Factory<NpsSurveyNavigatorImpl> {
    private final Provider2<Navigator2> contextProvider;
    private final Provider2<OrderEvents> settingsProvider;

    public SupportFactory(Provider2<Navigator2> contextProvider,
            Provider2<OrderEvents> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public NpsSurveyNavigatorImpl get() {
        // The navigator goes first, then the events router, the same order the constructor takes.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }

    public static SupportFactory create(Provider2<Navigator2> contextProvider,
            Provider2<OrderEvents> settingsProvider) {
        return new SupportFactory(contextProvider, settingsProvider);
    }

    public static NpsSurveyNavigatorImpl newInstance(Navigator2 navigator,
            OrderEvents npsDialogEventsRouter) {
        return new NpsSurveyNavigatorImpl(navigator, npsDialogEventsRouter);
    }
}

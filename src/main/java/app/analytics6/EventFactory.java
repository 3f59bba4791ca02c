/*
 * Supplies ActionFactory objects for Dagger. create() always hands back one shared factory held
 * lazily in Holder, while get() builds a fresh ActionFactory on every call.
 */
package app.analytics6;

import dagger.internal.Factory;

public final class EventFactory implements Factory<ActionFactory> {
    public static EventFactory create() { return Holder.getInstance(); }

    public static ActionFactory newInstance() { return new ActionFactory(); }

    @Override
    public ActionFactory get() { return newInstance(); }

    private static final class Holder {
        private static final EventFactory instance = new EventFactory();
        static EventFactory getInstance() { return instance; }
    }
}

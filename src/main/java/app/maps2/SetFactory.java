/*
 * Dagger factory that builds a new ActionDispatcher on each get() from the Set of ActionHandler
 * values that setProvider returns for that call; newInstance() does the same with a set the caller
 * already holds.
 */
package app.maps2;

import app.order.help.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Set;

public final class SetFactory implements Factory<ActionDispatcher> {
    private final Provider<Set<ActionHandler<?>>> setProvider;
    
    public SetFactory(final Provider<Set<ActionHandler<?>>> setProvider) {
        this.setProvider = setProvider;
    }
    
    public static SetFactory create(final Provider<Set<ActionHandler<?>>> setProvider) {
        return new SetFactory(setProvider);
    }
    
    public static ActionDispatcher newInstance(final Set<ActionHandler<?>> set) {
        return new ActionDispatcher(set);
    }
    
    @Override
    public ActionDispatcher get() {
        return newInstance(this.setProvider.get());
    }
}

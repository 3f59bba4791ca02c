/*
 * Builds GroceriesAvailabilityStatusServiceDefault from three providers: an opening-shift finder,
 * a closing-shift finder and a Clock2. get() resolves all three and forwards them to newInstance,
 * which calls the constructor in that same order. The field names do not match the types they
 * hold, so go by the generic types when rewiring. Each get() returns a new instance.
 */
package app.groceries.openingstatus;

import app.ui.Clock2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<GroceriesAvailabilityStatusServiceDefault> {
    /**
     * Despite the name, this yields the FindNextOpeningShiftService, which is passed first to the
     * service constructor.
     */
    private final Provider<FindNextOpeningShiftService> presenterProvider;

    /**
     * This yields the FindNextClosingShiftService, which is passed second.
     */
    private final Provider<FindNextClosingShiftService> interactorProvider;

    /**
     * This yields the Clock2, which is passed third.
     */
    private final Provider<Clock2> repositoryProvider;

    public CoordinatorFactory(Provider<FindNextOpeningShiftService> presenterProvider,
                              Provider<FindNextClosingShiftService> interactorProvider,
                              Provider<Clock2> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CoordinatorFactory create(Provider<FindNextOpeningShiftService> presenterProvider,
                                            Provider<FindNextClosingShiftService> interactorProvider,
                                            Provider<Clock2> repositoryProvider) {
        return new CoordinatorFactory(presenterProvider, interactorProvider, repositoryProvider);
    }

    public static GroceriesAvailabilityStatusServiceDefault newInstance(
            FindNextOpeningShiftService finder, FindNextClosingShiftService presenter,
            Clock2 repository) {
        // The parameter names are mismatched too: the closing-shift finder arrives as presenter
        // and the clock as repository, and the types fix the order.
        return new GroceriesAvailabilityStatusServiceDefault(finder, presenter, repository);
    }

    @Override
    public GroceriesAvailabilityStatusServiceDefault get() {
        return newInstance(
                presenterProvider.get(), interactorProvider.get(), repositoryProvider.get());
    }
}

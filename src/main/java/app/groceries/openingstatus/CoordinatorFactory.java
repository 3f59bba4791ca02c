package app.groceries.openingstatus;

import app.ui.Clock2;

import y63.a_2;
import z53.e_2;

/**
 * Factory for GroceriesAvailabilityStatusServiceDefault combining opening and closing shift
 * finders with a clock.
 */
public final class CoordinatorFactory implements e_2<GroceriesAvailabilityStatusServiceDefault> {
    private final a_2<FindNextOpeningShiftService> presenterProvider;

    private final a_2<FindNextClosingShiftService> interactorProvider;

    private final a_2<Clock2> repositoryProvider;

    public CoordinatorFactory(a_2<FindNextOpeningShiftService> presenterProvider,
                              a_2<FindNextClosingShiftService> interactorProvider,
                              a_2<Clock2> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CoordinatorFactory create(a_2<FindNextOpeningShiftService> presenterProvider,
                                            a_2<FindNextClosingShiftService> interactorProvider,
                                            a_2<Clock2> repositoryProvider) {
        return new CoordinatorFactory(presenterProvider, interactorProvider, repositoryProvider);
    }

    /**
     * Order is opening finder, closing finder, clock; the parameter names do not reflect their
     * types.
     */
    public static GroceriesAvailabilityStatusServiceDefault newInstance(
            FindNextOpeningShiftService finder, FindNextClosingShiftService presenter,
            Clock2 repository) {
        return new GroceriesAvailabilityStatusServiceDefault(finder, presenter, repository);
    }

    @Override
    public GroceriesAvailabilityStatusServiceDefault get() {
        // Providers are resolved in the same order the constructor expects them.
        return newInstance(
                presenterProvider.get(), interactorProvider.get(), repositoryProvider.get());
    }
}

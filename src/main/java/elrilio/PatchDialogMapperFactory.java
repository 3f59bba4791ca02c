/*
 * Supplies PatchDialogMapper objects, each wrapping the FinishedDialogFactory that the stored
 * provider returns when get() is called. The mapper depends only on that type, so the concrete
 * dialog factory it receives is decided by the provider's binding.
 */
package elrilio;

import app.elrilio.FinishedDialogFactory;

import javax.inject.Provider;
import app.elrilio.PatchDialogMapper;
import dagger.internal.Factory;

public final class PatchDialogMapperFactory implements Factory<PatchDialogMapper> {

    private final Provider<FinishedDialogFactory> factoryProvider;

    public PatchDialogMapperFactory(Provider<FinishedDialogFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PatchDialogMapper get() {
        // Resolving here rather than in the constructor defers the dialog-factory lookup until a
        // mapper is requested.
        return newInstance(factoryProvider.get());
    }

    public static PatchDialogMapperFactory create(Provider<FinishedDialogFactory> factoryProvider) {
        return new PatchDialogMapperFactory(factoryProvider);
    }

    public static PatchDialogMapper newInstance(FinishedDialogFactory factory) {
        return new PatchDialogMapper(factory);
    }
}

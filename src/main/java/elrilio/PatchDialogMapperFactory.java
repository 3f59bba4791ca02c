package elrilio;

import app.elrilio.FinishedDialogFactory;

import y63.a_2;
import app.elrilio.PatchDialogMapper;
import z53.e_2;

/**
 * Factory for PatchDialogMapper, which needs one FinishedDialogFactory.
 */
public final class PatchDialogMapperFactory implements e_2<PatchDialogMapper> {

    private final a_2<FinishedDialogFactory> factoryProvider;

    public PatchDialogMapperFactory(a_2<FinishedDialogFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PatchDialogMapper get() {
        // Asks the provider once per call, so each mapper gets whatever the provider hands back at
        // that moment.
        return newInstance(factoryProvider.get());
    }

    public static PatchDialogMapperFactory create(a_2<FinishedDialogFactory> factoryProvider) {
        return new PatchDialogMapperFactory(factoryProvider);
    }

    /**
     * Direct construction path for callers that already hold the dependency.
     */
    public static PatchDialogMapper newInstance(FinishedDialogFactory factory) {
        return new PatchDialogMapper(factory);
    }
}

/*
 * Exposes ApplicationModule.provideValidationService, which takes no arguments, as a Factory whose
 * only state is the module reference.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.toolkit.validation.ValidationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideValidationServiceFactory implements Factory<ValidationService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideValidationServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Re-invokes the module on every call and turns a null ValidationService into
     * NullPointerException with the message below.
     */
    @Override
    public ValidationService get() {
        return Preconditions.checkNotNull(
            module.provideValidationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideValidationServiceFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideValidationServiceFactory(module);
    }

    /**
     * Static path that needs only the module instance and applies the same null check.
     */
    public static ValidationService proxyProvideValidationService(ApplicationModule instance) {
        return Preconditions.checkNotNull(
            instance.provideValidationService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

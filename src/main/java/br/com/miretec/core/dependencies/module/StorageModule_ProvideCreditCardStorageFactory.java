/*
 * Provides the PaymentsStorage binding by obtaining an AppCreditCardStorage from its provider and
 * passing it to the module's credit-card provides method, whose return type is PaymentsStorage. A
 * null result is refused. The static create() builds the factory, and the static proxy makes the
 * module call directly with a concrete storage the caller supplies.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.payment.data.AppCreditCardStorage;
import br.com.miretec.payment.data.PaymentsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCreditCardStorageFactory
        implements Factory<PaymentsStorage> {

    private final StorageModule module;
    /**
     * The element type differs from the factory's output type; the module method bridges
     * AppCreditCardStorage to PaymentsStorage.
     */
    private final Provider<AppCreditCardStorage> appCreditCardStorageProvider;

    public StorageModule_ProvideCreditCardStorageFactory(
            StorageModule module,
            Provider<AppCreditCardStorage> appCreditCardStorageProvider) {
        this.module = module;
        this.appCreditCardStorageProvider = appCreditCardStorageProvider;
    }

    @Override
    public PaymentsStorage get() {
        // Each call fetches from the provider and calls the module again, with nothing cached;
        // null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCreditCardStorage(appCreditCardStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageModule_ProvideCreditCardStorageFactory create(
            StorageModule module,
            Provider<AppCreditCardStorage> appCreditCardStorageProvider) {
        return new StorageModule_ProvideCreditCardStorageFactory(
            module, appCreditCardStorageProvider);
    }

    /**
     * Skips the provider and keeps the same non-null requirement as get().
     */
    public static PaymentsStorage proxyProvideCreditCardStorage(
            StorageModule instance, AppCreditCardStorage appCreditCardStorage) {
        return Preconditions.checkNotNull(
                instance.provideCreditCardStorage(appCreditCardStorage),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

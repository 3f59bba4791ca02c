/*
 * Provides OpeningDateFormatterDefault instances. get() fetches a StringResolver and a Clock2 from
 * its providers and passes them to newInstance in that order. Each call builds a new formatter.
 */
package app.groceries.openingstatus;

import app.ui.Clock2;
import app.ui.StringResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentFactory implements Factory<OpeningDateFormatterDefault> {
    /**
     * Supplies the StringResolver, the formatter's first constructor argument.
     */
    private final Provider<StringResolver> serviceProvider;

    /**
     * Despite its repository-style name, this supplies the Clock2, the second constructor
     * argument.
     */
    private final Provider<Clock2> repositoryProvider;

    public PaymentFactory(Provider<StringResolver> serviceProvider,
                          Provider<Clock2> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentFactory create(Provider<StringResolver> serviceProvider,
                                        Provider<Clock2> repositoryProvider) {
        return new PaymentFactory(serviceProvider, repositoryProvider);
    }

    public static OpeningDateFormatterDefault newInstance(
            StringResolver resourceProvider,
            Clock2 repository) {
        return new OpeningDateFormatterDefault(resourceProvider, repository);
    }

    @Override
    public OpeningDateFormatterDefault get() {
        return newInstance(serviceProvider.get(), repositoryProvider.get());
    }
}

package app.order.factories;

import app.functions.ContactOptionsSupplier;

import app.call.events.CallEventTracker;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link MimeRaViewModel}
 */
public final class OrderDetailFactory implements Factory<MimeRaViewModel> {

    /**
     * Dependency clients will fill
     */
    private final Provider<ContactOptionsSupplier> contactOptionsSupplierProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<CallEventTracker> callEventTrackerProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param contactOptionsSupplierProvider Dependency clients will fill
     * @param getOrderDetailUseCaseProvider  Dependency clients will fill
     * @param callEventTrackerProvider       Dependency clients will fill
     * @param errorLoggerProvider            Dependency clients will fill
     */
    public OrderDetailFactory(final Provider<ContactOptionsSupplier> contactOptionsSupplierProvider,
                              final Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider, final Provider<CallEventTracker> callEventTrackerProvider,
                              final Provider<ErrorLogger> errorLoggerProvider) {
        // The four providers are stored unresolved; none is called during construction.
        this.contactOptionsSupplierProvider = contactOptionsSupplierProvider;
        this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
        this.callEventTrackerProvider = callEventTrackerProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param contactOptionsSupplierProvider Dependency clients will fill
     * @param getOrderDetailUseCaseProvider  Dependency clients will fill
     * @param callEventTrackerProvider       Dependency clients will fill
     * @param errorLoggerProvider            Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static OrderDetailFactory create(final Provider<ContactOptionsSupplier> contactOptionsSupplierProvider, final Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider,
                                            final Provider<CallEventTracker> callEventTrackerProvider, final Provider<ErrorLogger> errorLoggerProvider) {
        // Returns a new factory each time; the argument order must match the constructor.
        return new OrderDetailFactory(contactOptionsSupplierProvider, getOrderDetailUseCaseProvider, callEventTrackerProvider, errorLoggerProvider);
    }

    /**
     * Creates a new {@link MimeRaViewModel}
     *
     * @param contactOptionsSupplier Dependency clients will fill
     * @param getOrderDetailUseCase  Dependency clients will fill
     * @param callEventTracker       Dependency clients will fill
     * @param errorLogger            Dependency clients will fill
     */
    public static MimeRaViewModel newInstance(final ContactOptionsSupplier contactOptionsSupplier, final GetOrderDetailUseCase getOrderDetailUseCase,
                                                      final CallEventTracker callEventTracker, final ErrorLogger errorLogger) {

        // Arguments go in constructor order: contact supplier, order detail use case, event
        // tracker, error logger. The factory performs no validation of its own.
        return new MimeRaViewModel(contactOptionsSupplier, getOrderDetailUseCase, callEventTracker, errorLogger);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MimeRaViewModel get() {

        // All four providers are resolved on every call, left to right, so each get() yields a
        // separate view model.
        return newInstance(contactOptionsSupplierProvider.get(), getOrderDetailUseCaseProvider.get(), callEventTrackerProvider.get(), errorLoggerProvider.get());
    }
}

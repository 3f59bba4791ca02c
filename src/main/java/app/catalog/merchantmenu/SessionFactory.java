package app.catalog.merchantmenu;

import app.factory.sync.ErrorLogger;
import app.tracing.Tracer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating MerchantMenuTrackerImpl objects.
 */
public final class SessionFactory implements Factory<MerchantMenuTrackerImpl> {

	/** The error Logger provider. */
	private final Provider<ErrorLogger> sessionProvider;
	
	/** The user Tracer provider. */
	private final Provider<Tracer> userProvider;

	/**
	 * Instantiates a new factory.
	 *
	 * @param sessionProvider The error Logger provider
	 * @param userProvider The user Tracer provider
	 */
	public SessionFactory(Provider<ErrorLogger> sessionProvider, 
			Provider<Tracer> userProvider) {
		// Providers are kept unresolved until get is invoked.
		this.sessionProvider = sessionProvider;
		this.userProvider = userProvider;
	}

	/**
	 * @param sessionProvider The error Logger provider
	 * @param userProvider The user Tracer provider
	 * @return a new SessionFactory
	 */
	public static SessionFactory create(Provider<ErrorLogger> sessionProvider, 
			Provider<Tracer> userProvider) {
		return new SessionFactory(sessionProvider, userProvider);
	}

	/**
	 * Creates the tracker.
	 *
	 * @param sessionTracer The error Logger
	 * @param userTracer The user Tracer
	 * @return A new instance of MerchantMenuTrackerImpl.
	 */
	public static MerchantMenuTrackerImpl newInstance(ErrorLogger sessionTracer, 
			Tracer userTracer) {
		// Allows building the tracker directly from ready instances without providers.
		return new MerchantMenuTrackerImpl(sessionTracer, userTracer);
	}

	/**
	 * Creates the tracker with the provided dependencies.
	 */
	@Override
	public MerchantMenuTrackerImpl get() {
		// Both providers are resolved per call, the error logger first, then the tracer.
		return newInstance(sessionProvider.get(), userProvider.get());
	}

}

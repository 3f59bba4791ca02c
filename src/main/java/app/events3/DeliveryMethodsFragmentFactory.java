/*
 * Builds DeliveryMethodsFragment instances with constructor arguments. The factory holds providers
 * for a Navigator2, a ViewModelProvider.Factory and a DeliveryMethodHeaderMapper, and each get()
 * resolves all three and passes them to newInstance, producing a new fragment every call.
 */
package app.events3;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.mapping.DeliveryMethodHeaderMapper;

import br.com.miretec.deliverymethods.presentation.view.DeliveryMethodsFragment;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveryMethodsFragmentFactory implements Factory<DeliveryMethodsFragment> {
	private final Provider<DeliveryMethodHeaderMapper> adapterProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactory;
	private final Provider<Navigator2> navigatorProvider;

	public DeliveryMethodsFragmentFactory(Provider<Navigator2> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DeliveryMethodHeaderMapper> adapterProvider) {
		this.navigatorProvider = navigatorProvider;
		this.viewModelFactory = viewModelFactory;
		this.adapterProvider = adapterProvider;
	}

	public static DeliveryMethodsFragmentFactory create(Provider<Navigator2> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DeliveryMethodHeaderMapper> adapterProvider) {
		return new DeliveryMethodsFragmentFactory(navigatorProvider, viewModelFactory, adapterProvider);
	}

	/**
	 * Needs no providers, so a caller that already holds the three dependencies can build the
	 * fragment directly. The argument order is navigator, view-model factory, mapper, matching the
	 * fragment constructor.
	 */
	public static DeliveryMethodsFragment newInstance(Navigator2 navigator, ViewModelProvider.Factory viewModelFactory, DeliveryMethodHeaderMapper adapter) {
		return new DeliveryMethodsFragment(navigator, viewModelFactory, adapter);
	}

	@Override
	public DeliveryMethodsFragment get() {
		return newInstance(navigatorProvider.get(), viewModelFactory.get(), adapterProvider.get());
	}
}

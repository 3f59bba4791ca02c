/*
 * Builds PromotionFragment with its five constructor dependencies: a ViewModelProvider.Factory, a
 * Navigator2, a FilterActionHandler, a CardStackConfig and a title string. get() resolves each
 * stored provider and passes the results to newInstance, creating a new fragment on every call.
 */
package promotion;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;

import app.filter.dispatch.FilterActionHandler;

import br.com.miretec.promotion.presentation.view.PromotionFragment;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromotionFragmentFactory implements Factory<PromotionFragment> {
	private final Provider<CardStackConfig> promotionProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactory;
	/**
	 * This is a plain String provider, so the title it yields is fixed by the binding that fills
	 * it, not by this class. get() passes its value last, as contextTitle.
	 */
	private final Provider<String> titleProvider;
	private final Provider<FilterActionHandler> analyticsProvider;
	private final Provider<Navigator2> navigatorProvider;

	/**
	 * provider becomes viewModelFactory, provider2 becomes navigatorProvider, provider3 becomes
	 * analyticsProvider, provider4 becomes promotionProvider and provider5 becomes titleProvider.
	 */
	public PromotionFragmentFactory(Provider<ViewModelProvider.Factory> provider, Provider<Navigator2> provider2, Provider<FilterActionHandler> provider3, Provider<CardStackConfig> provider4, Provider<String> provider5) {
		this.viewModelFactory = provider;
		this.navigatorProvider = provider2;
		this.analyticsProvider = provider3;
		this.promotionProvider = provider4;
		this.titleProvider = provider5;
	}

	public static PromotionFragmentFactory create(Provider<ViewModelProvider.Factory> provider, Provider<Navigator2> provider2, Provider<FilterActionHandler> provider3, Provider<CardStackConfig> provider4, Provider<String> provider5) {
		return new PromotionFragmentFactory(provider, provider2, provider3, provider4, provider5);
	}

	public static PromotionFragment newInstance(ViewModelProvider.Factory viewModelFactory, Navigator2 navigator, FilterActionHandler analytics, CardStackConfig promotion, String contextTitle) {
		return new PromotionFragment(viewModelFactory, navigator, analytics, promotion, contextTitle);
	}

	@Override
	public PromotionFragment get() {
		return newInstance(viewModelFactory.get(), navigatorProvider.get(), analyticsProvider.get(), promotionProvider.get(), titleProvider.get());
	}
}

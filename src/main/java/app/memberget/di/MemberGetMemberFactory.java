/*
 * Dagger factory that builds MemberGetMemberFragment through its constructor, passing a navigator
 * and a ViewModelProvider.Factory. Each get() resolves both providers and creates a new fragment.
 */
package app.memberget.di;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.mgm.view.MemberGetMemberFragment;

import navigation.Navigator2;

import dagger.internal.Factory;

public final class MemberGetMemberFactory implements Factory<MemberGetMemberFragment> {
	private final javax.inject.Provider<Navigator2> useCaseProvider;

	private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public MemberGetMemberFactory(javax.inject.Provider<Navigator2> useCase,
								  javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory) {
		this.useCaseProvider = useCase;
		this.viewModelFactoryProvider = viewModelFactory;
	}

	/**
	 * Only stores the two providers; nothing is resolved until get() is called.
	 */
	public static MemberGetMemberFactory create(javax.inject.Provider<Navigator2> useCase,
												javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory) {
		return new MemberGetMemberFactory(useCase, viewModelFactory);
	}

	public static MemberGetMemberFragment newInstance(Navigator2 useCase, ViewModelProvider.Factory viewModelFactory) {
		return new MemberGetMemberFragment(useCase, viewModelFactory);
	}

	@Override
	public MemberGetMemberFragment get() {
		// Providers are read in constructor order: navigator first, then the view-model factory.
		return newInstance(useCaseProvider.get(), viewModelFactoryProvider.get());
	}
}

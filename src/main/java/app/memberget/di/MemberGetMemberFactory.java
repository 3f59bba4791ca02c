package app.memberget.di;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.mgm.view.MemberGetMemberFragment;

import navigation.Navigator2;

import z53.e_2;

/**
 * Each get() constructs a new MemberGetMemberFragment with the navigator and view model factory
 * read from their providers at that moment.
 */
public final class MemberGetMemberFactory implements e_2<MemberGetMemberFragment> {
	private final y63.a_2<Navigator2> useCaseProvider;

	private final y63.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

	public MemberGetMemberFactory(y63.a_2<Navigator2> useCase,
								  y63.a_2<ViewModelProvider.Factory> viewModelFactory) {
		this.useCaseProvider = useCase;
		this.viewModelFactoryProvider = viewModelFactory;
	}

	public static MemberGetMemberFactory create(y63.a_2<Navigator2> useCase,
												y63.a_2<ViewModelProvider.Factory> viewModelFactory) {
		return new MemberGetMemberFactory(useCase, viewModelFactory);
	}

	/**
	 * Navigator goes first, view model factory second, matching the fragment constructor.
	 */
	public static MemberGetMemberFragment newInstance(Navigator2 useCase, ViewModelProvider.Factory viewModelFactory) {
		return new MemberGetMemberFragment(useCase, viewModelFactory);
	}

	@Override
	public MemberGetMemberFragment get() {
		return newInstance(useCaseProvider.get(), viewModelFactoryProvider.get());
	}
}

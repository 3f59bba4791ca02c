package app.usersecurity.di;

import br.com.miretec.usersecurity.internal.view.UserSecurityFragment;

import x53.b_2;

/**
 * Subcomponent that injects a UserSecurityFragment; Builder creates it.
 */
public interface UserSecurityFragmentSubcomponent extends b_2<UserSecurityFragment> {
	interface Builder
			extends b_2.a_2<UserSecurityFragment> {
	}
}

/*
 * Dagger Android subcomponent that injects a UserSecurityFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.usersecurity.di;

import br.com.miretec.usersecurity.internal.view.UserSecurityFragment;

import dagger.android.AndroidInjector;

public interface UserSecurityFragmentSubcomponent extends AndroidInjector<UserSecurityFragment> {
	interface Builder
			extends AndroidInjector.Factory<UserSecurityFragment> {
	}
}

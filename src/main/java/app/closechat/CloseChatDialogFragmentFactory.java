/*
 * Builds CloseChatDialogFragment objects for dependency injection by giving the fragment a
 * ViewModelProvider.Factory taken from the held provider. create() and the constructor only store
 * that provider, and nothing is resolved until get() runs.
 */
package app.closechat;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.chat.presentation.closechat.view.CloseChatDialogFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CloseChatDialogFragmentFactory implements Factory<CloseChatDialogFragment> {
    private final Provider<ViewModelProvider.Factory> provider;

    public CloseChatDialogFragmentFactory(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static CloseChatDialogFragmentFactory create(Provider<ViewModelProvider.Factory> provider) {
        return new CloseChatDialogFragmentFactory(provider);
    }

    /**
     * Static path for callers that already hold a view-model factory; get() goes through it too,
     * so both paths construct the fragment the same way.
     */
    public static CloseChatDialogFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
        return new CloseChatDialogFragment(viewModelFactory);
    }

    @Override
    public CloseChatDialogFragment get() {
        return newInstance(provider.get());
    }
}

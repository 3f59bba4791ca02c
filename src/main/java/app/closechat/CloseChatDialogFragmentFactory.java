package app.closechat;

import androidx.lifecycle.d1_2;

import br.com.miretec.chat.presentation.closechat.view.CloseChatDialogFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The dialog fragment takes its view model factory through the constructor, so each get() gives a
 * new fragment bound to a freshly resolved factory.
 */
public final class CloseChatDialogFragmentFactory implements Factory<CloseChatDialogFragment> {
    private final Provider<d1_2.b_2> provider;

    public CloseChatDialogFragmentFactory(Provider<d1_2.b_2> provider) {
        this.provider = provider;
    }

    public static CloseChatDialogFragmentFactory create(Provider<d1_2.b_2> provider) {
        return new CloseChatDialogFragmentFactory(provider);
    }

    public static CloseChatDialogFragment newInstance(d1_2.b_2 viewModelFactory) {
        return new CloseChatDialogFragment(viewModelFactory);
    }

    @Override
    public CloseChatDialogFragment get() {
        return newInstance(provider.get());
    }
}

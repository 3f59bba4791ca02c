/*
 * Dagger factory that builds an InboxFragment by constructor injection of a navigator, a
 * ViewModelProvider.Factory, a chat navigator and a ConnectivityManager. get() resolves each of
 * the four providers on every call and passes the results to newInstance, which creates a new
 * fragment each time, so one fragment is never handed out twice by this factory.
 */
package chat.inbox2;

import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.chat.presentation.inbox.view.InboxFragment;

import chat.navigation.ChatNavigator;

import dagger.internal.Factory;

import navigation.Navigator2;

import javax.inject.Provider;

public final class InboxFragmentFactory implements Factory<InboxFragment> {
    private final Provider<Navigator2> provider;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<ChatNavigator> chatProvider;

    private final Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * The fourth parameter is named unlike the first three but is stored the same way, in
     * connectivityManagerProvider, and resolved last in get().
     */
    public InboxFragmentFactory(final Provider<Navigator2> factory1, final Provider<ViewModelProvider.Factory> factory2, final Provider<ChatNavigator> factory3, final Provider<ConnectivityManager> provider4) {
        this.provider = factory1;
        this.viewModelFactory = factory2;
        this.chatProvider = factory3;
        this.connectivityManagerProvider = provider4;
    }

    public static InboxFragmentFactory createProvider(Provider<Navigator2> factory1, Provider<ViewModelProvider.Factory> factory2, Provider<ChatNavigator> factory3, Provider<ConnectivityManager> provider4) {
        return new InboxFragmentFactory(factory1, factory2, factory3, provider4);
    }

    public static InboxFragment newInstance(Navigator2 navigator2, ViewModelProvider.Factory viewModelFactory2, ChatNavigator chatNavigator, ConnectivityManager connectivityManager) {
        return new InboxFragment(navigator2, viewModelFactory2, chatNavigator, connectivityManager);
    }

    @Override
    public InboxFragment get() {
        return newInstance(provider.get(), viewModelFactory.get(), chatProvider.get(), connectivityManagerProvider.get());
    }
}

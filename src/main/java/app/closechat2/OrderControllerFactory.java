/*
 * Dagger factory that assembles a CloseChatViewModel from a ChatCloser and a ChatEventListener2,
 * each drawn from its own provider. get() resolves both and passes them to the static provide(),
 * which callers already holding the two dependencies can use without the providers.
 */
package app.closechat2;

import app.chat.factory.ChatCloser;

import analytics6.ChatEventListener2;

import dagger.internal.Factory;

public final class OrderControllerFactory implements Factory<CloseChatViewModel> {

    private final javax.inject.Provider<ChatCloser> sourceProvider;

    private final javax.inject.Provider<ChatEventListener2> repositoryProvider;

    public OrderControllerFactory(
            javax.inject.Provider<ChatCloser> sourceProvider,
            javax.inject.Provider<ChatEventListener2> repositoryProvider) {
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static OrderControllerFactory create(
            javax.inject.Provider<ChatCloser> sourceProvider,
            javax.inject.Provider<ChatEventListener2> repositoryProvider) {
        return new OrderControllerFactory(sourceProvider, repositoryProvider);
    }

    public static CloseChatViewModel provide(ChatCloser useCase, ChatEventListener2 analytics) {
        return new CloseChatViewModel(useCase, analytics);
    }

    @Override
    public CloseChatViewModel get() {
        // The closer must come first and the listener second, matching provide() and the view
        // model constructor. Both providers are queried on every call.
        return provide(sourceProvider.get(), repositoryProvider.get());
    }
}

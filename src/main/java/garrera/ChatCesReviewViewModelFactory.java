/*
 * Supplies ChatCesReviewViewModel instances, each built around a ChatEventListener fetched from
 * the provider passed to the constructor or create().
 */
package garrera;

import analytics6.ChatEventListener;
import app.mk.di.ChatCesReviewViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatCesReviewViewModelFactory implements Factory<ChatCesReviewViewModel> {

    private final Provider<ChatEventListener> providerSource;

    public ChatCesReviewViewModelFactory(
        Provider<ChatEventListener> provider) {
        this.providerSource = provider;
    }

    public static ChatCesReviewViewModelFactory create(Provider<ChatEventListener> provider) {
        return new ChatCesReviewViewModelFactory(provider);
    }

    public static ChatCesReviewViewModel provideChatCesReviewViewModel(ChatEventListener source) {
        return new ChatCesReviewViewModel(source);
    }

    @Override
    public ChatCesReviewViewModel get() {
        // The listener provider is called on each get(), and each call also creates a new view
        // model, so no two callers share one.
        return provideChatCesReviewViewModel(providerSource.get());
    }
}

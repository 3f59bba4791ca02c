/*
 * Dagger factory that builds a SendbirdConnectionManager from a Context and a SendBirdErrorMapper.
 * get() asks both providers for a value on every call and passes them to newInstance, so whether
 * the same Context or mapper is reused depends on how those providers are scoped.
 */
package app.chat.data;

import android.content.Context;

import dagger.internal.Factory;

import app.factory2.SendBirdErrorMapper;

import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<SendbirdConnectionManager> {
    private final Provider<Context> contextProvider;

    /**
     * Despite its name, this supplies the SendBirdErrorMapper, the second constructor argument.
     */
    private final Provider<SendBirdErrorMapper> storeProvider;

    public ContextStoreFactory(final Provider<Context> factory1, final Provider<SendBirdErrorMapper> provider2) {
        this.contextProvider = factory1;
        this.storeProvider = provider2;
    }

    public static ContextStoreFactory createProvider(Provider<Context> factory1, Provider<SendBirdErrorMapper> provider2) {
        return new ContextStoreFactory(factory1, provider2);
    }

    public static SendbirdConnectionManager newInstance(Context context, SendBirdErrorMapper sendBirdErrorMapper) {
        return new SendbirdConnectionManager(context, sendBirdErrorMapper);
    }

    @Override
    public SendbirdConnectionManager get() {
        return newInstance(contextProvider.get(), storeProvider.get());
    }
}

/*
 * Dagger factory for ChannelRepository, whose only dependency is a SendBirdErrorMapper; get()
 * resolves the mapper through its provider on each call and hands it to newInstance, which can
 * also build the repository directly from a resolved mapper.
 */
package app.chat.data;

import dagger.internal.Factory;

import app.factory2.SendBirdErrorMapper;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChannelRepository> {
    private final Provider<SendBirdErrorMapper> provider;

    public RepositoryFactory(Provider<SendBirdErrorMapper> source) {
        this.provider = source;
    }

    public static RepositoryFactory createProvider(Provider<SendBirdErrorMapper> source) {
        return new RepositoryFactory(source);
    }

    public static ChannelRepository newInstance(SendBirdErrorMapper mapper) {
        return new ChannelRepository(mapper);
    }

    @Override
    public ChannelRepository get() {
        return newInstance(provider.get());
    }
}

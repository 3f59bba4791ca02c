package app.chat.data;

import factory.Factory;

import app.factory2.SendBirdErrorMapper;

import provider.Provider2;

/**
 * Creates a ChannelRepository that depends only on the error mapper provider.
 */
public final class RepositoryFactory implements Factory<ChannelRepository> {
    private final Provider2<SendBirdErrorMapper> provider;

    public RepositoryFactory(Provider2<SendBirdErrorMapper> source) {
        this.provider = source;
    }

    public static RepositoryFactory createProvider(Provider2<SendBirdErrorMapper> source) {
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

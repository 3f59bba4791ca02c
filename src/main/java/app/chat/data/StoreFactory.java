/*
 * Dagger factory that assembles a SendBirdDefaultChannelRepository from six collaborators: a
 * message mapper, a channel mapper, an error mapper, a channel list source factory, a group
 * channel model factory and a channel data source. The six providers are held in constructor
 * order. get() resolves them one by one and forwards the values to newInstance, which calls the
 * repository constructor in that same order. createProvider is a static alternative to the
 * constructor with the same parameter list.
 */
package app.chat.data;

import app.channel.GroupChannelModelFactory;

import dagger.internal.Factory;

import app.loader.di.ChannelMessageMapper;

import app.factory2.ChannelMapper;
import app.factory2.SendBirdErrorMapper;

import javax.inject.Provider;

public final class StoreFactory implements Factory<SendBirdDefaultChannelRepository> {
    private final Provider<ChannelMessageMapper> provider1;

    private final Provider<ChannelMapper> provider2;

    private final Provider<SendBirdErrorMapper> provider3;

    private final Provider<ChannelListSourceFactory> provider4;

    private final Provider<GroupChannelModelFactory> provider5;

    private final Provider<ChannelDataSource> provider6;

    /**
     * Parameter names say nothing about their contents; each is stored by position, so the n-th
     * argument becomes providern.
     */
    public StoreFactory(final Provider<ChannelMessageMapper> factory1, final Provider<ChannelMapper> exchangeRateProvider2, final Provider<SendBirdErrorMapper> exchangeRateProvider3, final Provider<ChannelListSourceFactory> exchangeRateProvider4, final Provider<GroupChannelModelFactory> exchangeRateProvider5, final Provider<ChannelDataSource> exchangeRateProvider6) {
        this.provider1 = factory1;
        this.provider2 = exchangeRateProvider2;
        this.provider3 = exchangeRateProvider3;
        this.provider4 = exchangeRateProvider4;
        this.provider5 = exchangeRateProvider5;
        this.provider6 = exchangeRateProvider6;
    }

    public static StoreFactory createProvider(Provider<ChannelMessageMapper> factory1, Provider<ChannelMapper> exchangeRateProvider2, Provider<SendBirdErrorMapper> exchangeRateProvider3, Provider<ChannelListSourceFactory> exchangeRateProvider4, Provider<GroupChannelModelFactory> exchangeRateProvider5, Provider<ChannelDataSource> exchangeRateProvider6) {
        return new StoreFactory(factory1, exchangeRateProvider2, exchangeRateProvider3, exchangeRateProvider4, exchangeRateProvider5, exchangeRateProvider6);
    }

    public static SendBirdDefaultChannelRepository newInstance(ChannelMessageMapper channelMessageMapper, ChannelMapper channelMapper, SendBirdErrorMapper sendBirdErrorMapper, ChannelListSourceFactory channelListSourceFactory, GroupChannelModelFactory groupChannelModelFactory, ChannelDataSource channelDataSource) {
        return new SendBirdDefaultChannelRepository(channelMessageMapper, channelMapper, sendBirdErrorMapper, channelListSourceFactory, groupChannelModelFactory, channelDataSource);
    }

    @Override
    public SendBirdDefaultChannelRepository get() {
        // Providers are resolved left to right, so any provider with side effects runs in the
        // order of the constructor parameters.
        return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
    }
}

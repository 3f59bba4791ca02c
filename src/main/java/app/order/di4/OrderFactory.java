/*
 * Builds a new DefaultMessageGrouper on each get() call from the AlbumMessageMapper its provider
 * supplies. newInstance does the same for a mapper the caller already holds.
 */
package app.order.di4;

import app.chat.mapper.AlbumMessageMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<DefaultMessageGrouper> {
    private final Provider<AlbumMessageMapper> repositoryProvider;

    public OrderFactory(Provider<AlbumMessageMapper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OrderFactory create(Provider<AlbumMessageMapper> repositoryProvider) {
        return new OrderFactory(repositoryProvider);
    }

    public static DefaultMessageGrouper newInstance(AlbumMessageMapper albumMessageMapper) {
        return new DefaultMessageGrouper(albumMessageMapper);
    }

    @Override
    public DefaultMessageGrouper get() {
        return newInstance(repositoryProvider.get());
    }
}

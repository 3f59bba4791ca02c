/*
 * Dagger factory for IsMellaRaHistoryEnabled. get() reads a RemoteConfigService from the provider
 * and passes it to newInstance(), which calls the constructor. create() only wraps a provider in a
 * new factory.
 */
package br.com.miretec.order.details.domain.usecase;

import app.auth3.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new IsMellaRaHistoryEnabled on every get() call. The provider is resolved each
 * time, so no instance is cached here.
 */
public final class IsMellaRaHistoryEnabled_Factory implements Factory<IsMellaRaHistoryEnabled> {
    private final Provider<RemoteConfigService> remoteConfigServiceProvider;

    /**
     * The provider is stored but not read until get() runs, so building the factory never asks for
     * a RemoteConfigService.
     */
    public IsMellaRaHistoryEnabled_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider) {
        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    }

    @Override
    public IsMellaRaHistoryEnabled get() {
        return newInstance(this.remoteConfigServiceProvider.get());
    }

    public static IsMellaRaHistoryEnabled_Factory create(Provider<RemoteConfigService> provider) {
        return new IsMellaRaHistoryEnabled_Factory(provider);
    }

    /**
     * Lets a caller that already holds a RemoteConfigService skip the provider entirely.
     */
    public static IsMellaRaHistoryEnabled newInstance(RemoteConfigService remoteConfigService) {
        return new IsMellaRaHistoryEnabled(remoteConfigService);
    }
}

/*
 * Builds FacebookShareHandler objects for Dagger from a text-share IntentFactory and a
 * ShareTracker. get() reads both stored providers and hands the results to newInstance, which
 * creates a new handler on every call.
 */
package app.di.cache2;

import app.feature.base.ShareTracker;

import share2.ShareEvent;

import intents.IntentFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntryProviderFactory implements Factory<FacebookShareHandler> {
	private final Provider<ShareTracker> configProvider;
	private final Provider<IntentFactory<ShareEvent.ShareText>> entriesProvider;

	/**
	 * The first argument becomes entriesProvider and the second becomes configProvider, and get()
	 * passes them back to newInstance in that same order.
	 */
	public EntryProviderFactory(Provider<IntentFactory<ShareEvent.ShareText>> prov, Provider<ShareTracker> prov2) {
		this.entriesProvider = prov;
		this.configProvider = prov2;
	}

	public static EntryProviderFactory create(Provider<IntentFactory<ShareEvent.ShareText>> prov, Provider<ShareTracker> prov2) {
		return new EntryProviderFactory(prov, prov2);
	}

	public static FacebookShareHandler newInstance(IntentFactory<ShareEvent.ShareText> shareHandler, ShareTracker shareTracker) {
		return new FacebookShareHandler(shareHandler, shareTracker);
	}

	@Override
	public FacebookShareHandler get() {
		return newInstance(entriesProvider.get(), configProvider.get());
	}
}

/*
 * Pairs a ContactReasonScreeningConfig provider with a StoreChatContactReasonMapper provider and
 * resolves both only when an instance is requested. create and the constructor build the factory
 * the same way, and newInstance bypasses the providers.
 */
package app.chat.factory;

import app.chat.factories.StoreChatContactReasonMapper;
import factory.GetStoreChatContactReasonsUseCase;
import chat.remoteconfig.ContactReasonScreeningConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces GetStoreChatContactReasonsUseCase from a screening config and a contact-reason mapper.
 */
public final class ChatStateAndFlowFactory implements Factory<GetStoreChatContactReasonsUseCase> {
    private final Provider<ContactReasonScreeningConfig> provider;
    private final Provider<StoreChatContactReasonMapper> secondProvider;

    public ChatStateAndFlowFactory(Provider<ContactReasonScreeningConfig> provider, Provider<StoreChatContactReasonMapper> provider2) {
        this.provider = provider;
        this.secondProvider = provider2;
    }

    public static ChatStateAndFlowFactory create(Provider<ContactReasonScreeningConfig> provider, Provider<StoreChatContactReasonMapper> provider2) {
        return new ChatStateAndFlowFactory(provider, provider2);
    }

    /**
     * Argument order is config first and mapper second, matching the constructed use case.
     */
    public static GetStoreChatContactReasonsUseCase newInstance(ContactReasonScreeningConfig contactReasonScreeningConfig, StoreChatContactReasonMapper storeChatContactReasonMapper) {
        return new GetStoreChatContactReasonsUseCase(contactReasonScreeningConfig, storeChatContactReasonMapper);
    }

    @Override
    public GetStoreChatContactReasonsUseCase get() {
        // Each call resolves both providers, config before mapper, and returns a new use case;
        // nothing is cached in the factory.
        return newInstance(this.provider.get(), this.secondProvider.get());
    }
}

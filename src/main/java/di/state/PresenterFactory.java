/*
 * Dagger factory that builds an ExternalIdentitiesMapper from a JsonConverter and an
 * ExternalIdentityMapper, resolving both Providers on each get call and constructing a new mapper
 * through newInstance.
 */
package di.state;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<ExternalIdentitiesMapper> {
    private final Provider<ExternalIdentityMapper> externalIdentityMapper;
    private final Provider<JsonConverter> jsonConverter;

    /**
     * The converter provider comes first and the single-identity mapper provider second, matching
     * the argument order that newInstance passes to the constructor.
     */
    public PresenterFactory(Provider<JsonConverter> provider, Provider<ExternalIdentityMapper> provider2) {
        this.jsonConverter = provider;
        this.externalIdentityMapper = provider2;
    }

    public static PresenterFactory create(Provider<JsonConverter> provider, Provider<ExternalIdentityMapper> provider2) {
        return new PresenterFactory(provider, provider2);
    }

    public static ExternalIdentitiesMapper newInstance(JsonConverter jsonConverter, ExternalIdentityMapper externalIdentityMapper) {
        return new ExternalIdentitiesMapper(jsonConverter, externalIdentityMapper);
    }

    @Override
    public ExternalIdentitiesMapper get() {
        return newInstance(this.jsonConverter.get(), this.externalIdentityMapper.get());
    }
}

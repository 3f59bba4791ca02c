package di.state;

import app.json.converter.JsonConverter;

import y63.a_2;

/**
 * Builds ExternalIdentitiesMapper from a JsonConverter and a single-identity mapper.
 */
public final class PresenterFactory implements z53.e_2<ExternalIdentitiesMapper> {
    private final a_2<ExternalIdentityMapper> externalIdentityMapper;
    private final a_2<JsonConverter> jsonConverter;

    /**
     * The JSON converter comes first here, unlike the field order.
     */
    public PresenterFactory(a_2<JsonConverter> provider, a_2<ExternalIdentityMapper> provider2) {
        this.jsonConverter = provider;
        this.externalIdentityMapper = provider2;
    }

    public static PresenterFactory create(a_2<JsonConverter> provider, a_2<ExternalIdentityMapper> provider2) {
        return new PresenterFactory(provider, provider2);
    }

    public static ExternalIdentitiesMapper newInstance(JsonConverter jsonConverter, ExternalIdentityMapper externalIdentityMapper) {
        return new ExternalIdentitiesMapper(jsonConverter, externalIdentityMapper);
    }

    @Override
    public ExternalIdentitiesMapper get() {
        // Both dependencies are resolved on each get(), so every result is a new instance.
        return newInstance(this.jsonConverter.get(), this.externalIdentityMapper.get());
    }
}

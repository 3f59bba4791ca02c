package app.settings2;

import discovery4.SectionResponseParser;

import provider.Provider2;
import inject.Factory;

/**
 * Creates a new CatalogResponseMapper per get(), resolving the parser from the provider at call
 * time rather than construction time.
 */
public final class SettingsFactory implements Factory<CatalogResponseMapper> {
    private final Provider2<SectionResponseParser> provider;

    public SettingsFactory(Provider2<SectionResponseParser> provider) {
        this.provider = provider;
    }

    public static SettingsFactory create(Provider2<SectionResponseParser> provider) {
        return new SettingsFactory(provider);
    }

    /**
     * Bypasses the provider so a parser can be passed in directly.
     */
    public static CatalogResponseMapper newInstance(SectionResponseParser sectionResponseParser) {
        return new CatalogResponseMapper(sectionResponseParser);
    }

    @Override
    public CatalogResponseMapper get() {
        return newInstance(provider.get());
    }
}

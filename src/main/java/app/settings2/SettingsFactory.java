/*
 * Dagger factory producing a new CatalogResponseMapper per get() from the SectionResponseParser
 * its provider returns; newInstance builds one directly.
 */
package app.settings2;

import discovery4.SectionResponseParser;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<CatalogResponseMapper> {
    private final Provider<SectionResponseParser> provider;

    public SettingsFactory(Provider<SectionResponseParser> provider) {
        this.provider = provider;
    }

    public static SettingsFactory create(Provider<SectionResponseParser> provider) {
        return new SettingsFactory(provider);
    }

    public static CatalogResponseMapper newInstance(SectionResponseParser sectionResponseParser) {
        return new CatalogResponseMapper(sectionResponseParser);
    }

    @Override
    public CatalogResponseMapper get() {
        // The parser is fetched again on every call; the factory holds nothing besides the
        // provider.
        return newInstance(provider.get());
    }
}

/*
 * Supplies a new MerchantMenuSearchResponseMapper on each get(), built around the
 * SectionResponseParser its provider returns at that moment.
 */
package app.config;

import discovery4.SectionResponseParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<MerchantMenuSearchResponseMapper>
{
    private final Provider<SectionResponseParser> optionsProvider;

    public ConfigFactory(Provider<SectionResponseParser> optionsProvider)
    {
        this.optionsProvider = optionsProvider;
    }

    public static ConfigFactory create(Provider<SectionResponseParser> optionsProvider)
    {
        return new ConfigFactory(optionsProvider);
    }

    /**
     * This static entry point skips the provider, for callers that already hold a parser.
     */
    public static MerchantMenuSearchResponseMapper provide(SectionResponseParser sectionParser)
    {
        return new MerchantMenuSearchResponseMapper(sectionParser);
    }

    @Override
    public MerchantMenuSearchResponseMapper get()
    {
        // The parser is requested on each call rather than stored, so the factory keeps only the
        // provider between calls.
        return provide(optionsProvider.get());
    }
}

/*
 * Dagger factory that turns a SectionResponseParser provider into MenuMapperImpl instances; get
 * asks the provider once per call and builds a new mapper from the result.
 */
package app.merchant.mapper;

import discovery4.SectionResponseParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<MenuMapperImpl> {
    private final Provider<SectionResponseParser> provider;

    public SingleDependencyFactory(Provider<SectionResponseParser> provider) {
        this.provider = provider;
    }

    public static SingleDependencyFactory create(Provider<SectionResponseParser> provider) {
        return new SingleDependencyFactory(provider);
    }

    /**
     * Builds the mapper from a parser already in hand, with no provider involved.
     */
    public static MenuMapperImpl newInstance(SectionResponseParser sectionParser) {
        return new MenuMapperImpl(sectionParser);
    }

    @Override
    public MenuMapperImpl get() {
        return newInstance(provider.get());
    }
}

/*
 * Dagger factory that builds a PostDetailViewHolderFactory from eight dependencies. The
 * constructor stores one Provider per dependency without calling any of them. get() resolves each
 * provider in field order and passes the values to newInstance, which calls the constructor
 * directly. The static create and newInstance let callers build the factory, or build the object
 * from values they already have, without going through get().
 */
package app.postcard;

import app.cards.ExpandableTextPresenter;

import app.cards.FollowCardBinder;

import app.dynamiccontent.DynamicContentConfig;

import app.di.providers5.LikeButtonBinder;

import app.di.providers5.ReactionAnimator;

import app.pricetag.ui.PriceTagAnimationBinder;

import feeddetail.domain.DateFormatter;

import price.include.PriceIncludeType;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EightProviderFactory implements Factory<PostDetailViewHolderFactory> {
    /**
     * The field names do not match the types they hold. configProvider supplies the
     * FollowCardBinder, and each later field supplies the next constructor argument, so the wiring
     * depends only on position.
     */
    private final Provider<FollowCardBinder> configProvider;

    private final Provider<ExpandableTextPresenter> settingsProvider;

    private final Provider<LikeButtonBinder> repositoryProvider;

    private final Provider<PriceTagAnimationBinder> clientProvider;

    private final Provider<PriceIncludeType> storeProvider;

    private final Provider<DateFormatter> mapperProvider;

    private final Provider<DynamicContentConfig> trackerProvider;

    private final Provider<ReactionAnimator> interactorProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public EightProviderFactory(Provider<FollowCardBinder> provider, Provider<ExpandableTextPresenter> provider2, Provider<LikeButtonBinder> provider3, Provider<PriceTagAnimationBinder> provider4, Provider<PriceIncludeType> provider5, Provider<DateFormatter> provider6, Provider<DynamicContentConfig> provider7, Provider<ReactionAnimator> provider8) {
        this.configProvider = provider;
        this.settingsProvider = provider2;
        this.repositoryProvider = provider3;
        this.clientProvider = provider4;
        this.storeProvider = provider5;
        this.mapperProvider = provider6;
        this.trackerProvider = provider7;
        this.interactorProvider = provider8;
    }

    public static EightProviderFactory create(Provider<FollowCardBinder> provider, Provider<ExpandableTextPresenter> provider2, Provider<LikeButtonBinder> provider3, Provider<PriceTagAnimationBinder> provider4, Provider<PriceIncludeType> provider5, Provider<DateFormatter> provider6, Provider<DynamicContentConfig> provider7, Provider<ReactionAnimator> provider8) {
        return new EightProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static PostDetailViewHolderFactory newInstance(FollowCardBinder followCardBinder, ExpandableTextPresenter expandableTextPresenter, LikeButtonBinder likeButtonBinder, PriceTagAnimationBinder priceTagAnimationBinder, PriceIncludeType priceIncludeType, DateFormatter dateFormatter, DynamicContentConfig dynamicContentConfig, ReactionAnimator reactionAnimator) {
        return new PostDetailViewHolderFactory(followCardBinder, expandableTextPresenter, likeButtonBinder, priceTagAnimationBinder, priceIncludeType, dateFormatter, dynamicContentConfig, reactionAnimator);
    }

    @Override
    public PostDetailViewHolderFactory get() {
        // Each call resolves every provider again and constructs a new
        // PostDetailViewHolderFactory. Whether the dependencies are shared between calls depends
        // on how each Provider is bound. The argument order here must match the parameter order of
        // newInstance.
        return newInstance(configProvider.get(), settingsProvider.get(), repositoryProvider.get(), clientProvider.get(), storeProvider.get(), mapperProvider.get(), trackerProvider.get(), interactorProvider.get());
    }
}

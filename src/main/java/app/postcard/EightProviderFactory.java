package app.postcard;

import app.cards.ExpandableTextPresenter;

import app.cards.FollowCardBinder;

import app.dynamiccontent.DynamicContentConfig;

import app.di.providers5.LikeButtonBinder;

import app.di.providers5.ReactionAnimator;

import app.pricetag.ui.PriceTagAnimationBinder;

import feeddetail.domain.DateFormatter;

import price.include.PriceIncludeType;

import y63.a_2;

import z53.e_2;

/**
 * Builds a PostDetailViewHolderFactory from eight providers. The field names do not describe what
 * they hold: configProvider holds the FollowCardBinder and interactorProvider the
 * ReactionAnimator.
 */
public final class EightProviderFactory implements e_2<PostDetailViewHolderFactory> {
    private final a_2<FollowCardBinder> configProvider;

    private final a_2<ExpandableTextPresenter> settingsProvider;

    private final a_2<LikeButtonBinder> repositoryProvider;

    private final a_2<PriceTagAnimationBinder> clientProvider;

    private final a_2<PriceIncludeType> storeProvider;

    private final a_2<DateFormatter> mapperProvider;

    private final a_2<DynamicContentConfig> trackerProvider;

    private final a_2<ReactionAnimator> interactorProvider;

    /**
     * Providers are stored in parameter order, and get() reads them back in that same order.
     */
    public EightProviderFactory(a_2<FollowCardBinder> provider, a_2<ExpandableTextPresenter> provider2, a_2<LikeButtonBinder> provider3, a_2<PriceTagAnimationBinder> provider4, a_2<PriceIncludeType> provider5, a_2<DateFormatter> provider6, a_2<DynamicContentConfig> provider7, a_2<ReactionAnimator> provider8) {
        this.configProvider = provider;
        this.settingsProvider = provider2;
        this.repositoryProvider = provider3;
        this.clientProvider = provider4;
        this.storeProvider = provider5;
        this.mapperProvider = provider6;
        this.trackerProvider = provider7;
        this.interactorProvider = provider8;
    }

    public static EightProviderFactory create(a_2<FollowCardBinder> provider, a_2<ExpandableTextPresenter> provider2, a_2<LikeButtonBinder> provider3, a_2<PriceTagAnimationBinder> provider4, a_2<PriceIncludeType> provider5, a_2<DateFormatter> provider6, a_2<DynamicContentConfig> provider7, a_2<ReactionAnimator> provider8) {
        return new EightProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Parameter order mirrors the PostDetailViewHolderFactory constructor exactly; reordering here
     * without reordering there swaps same-typed arguments silently only if two types ever
     * coincide.
     */
    public static PostDetailViewHolderFactory newInstance(FollowCardBinder followCardBinder, ExpandableTextPresenter expandableTextPresenter, LikeButtonBinder likeButtonBinder, PriceTagAnimationBinder priceTagAnimationBinder, PriceIncludeType priceIncludeType, DateFormatter dateFormatter, DynamicContentConfig dynamicContentConfig, ReactionAnimator reactionAnimator) {
        return new PostDetailViewHolderFactory(followCardBinder, expandableTextPresenter, likeButtonBinder, priceTagAnimationBinder, priceIncludeType, dateFormatter, dynamicContentConfig, reactionAnimator);
    }

    @Override
    public PostDetailViewHolderFactory get() {
        // All eight providers are queried on each call, in the order of the constructor's
        // parameters.
        return newInstance(configProvider.get(), settingsProvider.get(), repositoryProvider.get(), clientProvider.get(), storeProvider.get(), mapperProvider.get(), trackerProvider.get(), interactorProvider.get());
    }
}

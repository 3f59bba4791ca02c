/*
 * Exposes the screen's views as public final fields, most of them bindings of included row
 * layouts, and keeps the view model the screen binds to. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with the layout id from MeBindingIds. The one-argument form
 * forwards the library's default component to the deprecated two-argument form. After inflating, a
 * caller attaches getRoot() to its hierarchy, hands a MeViewModel to setViewModel and can read it
 * back with getViewModel. Every field is assigned once in the constructor.
 */
package br.com.miretec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.codes.MeBindingIds;
import app.ui.binding.GuidedContentBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.LoadingButtonBinding;
import app.ui.binding.MeCardItemBinding;
import app.ui.binding.MeLogoutHeaderBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.TextIconTextBinding;
import app.wiring.screen.MeViewModel;

/**
 * Base binding for the me screen layout (me_fragment); the generated subclass supplies setViewModel
 * and the variable wiring.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
    /**
     * Fourteen fields share the MeLogoutHeaderBinding type, so each exposes the same six row
     * views: avatarImage, chevronIcon, title, description, caption and badge.
     */
    public final MeLogoutHeaderBinding addressLayout;
    /**
     * Eight fields share the TextIconTextBinding type and are interchangeable as far as the
     * compiler is concerned.
     */
    public final TextIconTextBinding appReviewLayout;
    public final TextIconTextBinding beAPartnerLayout;
    public final MeLogoutHeaderBinding chatLayout;
    public final MeLogoutHeaderBinding clubLayout;
    public final TextIconTextBinding configsLayout;
    /**
     * The two cards are reached through this binding's cardNotifications and cardPayments fields.
     */
    public final MeCardItemBinding containerCards;
    public final MeLogoutHeaderBinding couponsLayout;
    public final MeLogoutHeaderBinding donationLayout;
    public final MeLogoutHeaderBinding dralaTecLayout;
    public final SwitchRowBinding enableTestModeLayout;
    public final MeLogoutHeaderBinding favoriteLayout;
    public final MeLogoutHeaderBinding feedLayout;
    public final MeLogoutHeaderBinding galsaVexLayout;
    public final TextIconTextBinding helpLayout;
    public final TextIconTextBinding internalSettingsLayout;
    public final ImageCardBinding loggedInLayout;
    public final LoadingButtonBinding loginOrRegisterLayout;
    public final TextIconTextBinding logoutLayout;
    public final IconLabelBinding loyaltyLayout;
    public final GuidedContentBinding memberGetMemberCard;
    public final MeLogoutHeaderBinding notificationsLayout;
    public final MeLogoutHeaderBinding paymentWalletLayout;
    /**
     * Unlike the nested bindings, rootContainer and scrollView are plain views and are used
     * directly, without going through getRoot().
     */
    public final LinearLayout rootContainer;
    public final NestedScrollView scrollView;
    public final TextIconTextBinding securityLayout;
    public final MeLogoutHeaderBinding storeLayout;
    public final MeLogoutHeaderBinding subscriptionLayout;
    public final TextIconTextBinding suggestLayout;
    public final MeLogoutHeaderBinding userProfile;

    /**
     * getViewModel returns this field as it stands, so it is null until something assigns it.
     */
    protected MeViewModel mViewModel;

    /**
     * Parameters arrive in field declaration order; every row type repeats many times, so swapping
     * two same-typed arguments still compiles but attaches a view to the wrong field.
     */
    protected MeFragmentBinding(Object obj,
                                View view,
                                int i10,
                                MeLogoutHeaderBinding addressLayout,
                                TextIconTextBinding appReviewLayout,
                                TextIconTextBinding beAPartnerLayout,
                                MeLogoutHeaderBinding chatLayout,
                                MeLogoutHeaderBinding clubLayout,
                                TextIconTextBinding configsLayout,
                                MeCardItemBinding containerCards,
                                MeLogoutHeaderBinding couponsLayout,
                                MeLogoutHeaderBinding donationLayout,
                                MeLogoutHeaderBinding dralaTecLayout,
                                SwitchRowBinding enableTestModeLayout,
                                MeLogoutHeaderBinding favoriteLayout,
                                MeLogoutHeaderBinding feedLayout,
                                MeLogoutHeaderBinding galsaVexLayout,
                                TextIconTextBinding helpLayout,
                                TextIconTextBinding internalSettingsLayout,
                                ImageCardBinding loggedInLayout,
                                LoadingButtonBinding loginOrRegisterLayout,
                                TextIconTextBinding logoutLayout,
                                IconLabelBinding loyaltyLayout,
                                GuidedContentBinding memberGetMemberCard,
                                MeLogoutHeaderBinding notificationsLayout,
                                MeLogoutHeaderBinding paymentWalletLayout,
                                LinearLayout rootContainer,
                                NestedScrollView scrollView,
                                TextIconTextBinding securityLayout,
                                MeLogoutHeaderBinding storeLayout,
                                MeLogoutHeaderBinding subscriptionLayout,
                                TextIconTextBinding suggestLayout,
                                MeLogoutHeaderBinding userProfile) {
        // i10 goes to ViewDataBinding as the count of observed local fields.
        super(obj, view, i10);
        // Here each parameter goes to the field of the same name, in declaration order. When
        // adding a row, insert the parameter and the assignment at matching positions.
        this.addressLayout = addressLayout;
        this.appReviewLayout = appReviewLayout;
        this.beAPartnerLayout = beAPartnerLayout;
        this.chatLayout = chatLayout;
        this.clubLayout = clubLayout;
        this.configsLayout = configsLayout;
        this.containerCards = containerCards;
        this.couponsLayout = couponsLayout;
        this.donationLayout = donationLayout;
        this.dralaTecLayout = dralaTecLayout;
        this.enableTestModeLayout = enableTestModeLayout;
        this.favoriteLayout = favoriteLayout;
        this.feedLayout = feedLayout;
        this.galsaVexLayout = galsaVexLayout;
        this.helpLayout = helpLayout;
        this.internalSettingsLayout = internalSettingsLayout;
        this.loggedInLayout = loggedInLayout;
        this.loginOrRegisterLayout = loginOrRegisterLayout;
        this.logoutLayout = logoutLayout;
        this.loyaltyLayout = loyaltyLayout;
        this.memberGetMemberCard = memberGetMemberCard;
        this.notificationsLayout = notificationsLayout;
        this.paymentWalletLayout = paymentWalletLayout;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.securityLayout = securityLayout;
        this.storeLayout = storeLayout;
        this.subscriptionLayout = subscriptionLayout;
        this.suggestLayout = suggestLayout;
        this.userProfile = userProfile;
    }

    /**
     * The subclass implementation decides how the model is stored and when views rebind.
     */
    public abstract void setViewModel(MeViewModel meViewModel);

    public MeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide, and
     * that value is passed through unchanged.
     */
    public static MeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is handed to inflateInternal as the data binding component. Callers should prefer the
     * one-argument overload.
     */
    @Deprecated
    public static MeFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The layout is inflated without a parent and not attached, so the caller adds getRoot()
        // to its hierarchy. The cast holds only while the layout id maps to a binding class
        // extending MeFragmentBinding.
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, MeBindingIds.ME_FRAGMENT, null, false, obj);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.codes.MeBindingIds;
import app.wiring.screen.MeViewModel;

/**
 * Base binding for the me screen layout; the generated subclass supplies setViewModel and the
 * variable wiring.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    public final TextIconTextBinding actionView;
    public final TextIconTextBinding badgeView;
    public final IconLabelBinding backgroundView;
    public final IconLabelBinding bannerView;
    public final IconLabelBinding avatarView;
    public final NestedScrollView scrollView;
    public final MeLogoutHeaderBinding buttonBar;
    public final LinearLayout contentLayout;

    public final TextIconTextBinding countView;
    public final TextIconTextBinding dateView;
    public final TextIconTextBinding detailView;
    public final TextIconTextBinding errorView;
    public final TextIconTextBinding footnoteView;
    public final LoadingButtonBinding footerView;
    public final TextIconTextBinding titleView;
    public final TextIconTextBinding hintView;

    public final IconLabelBinding imageView;
    public final IconLabelBinding iconView;

    public final MeCardItemBinding listView;
    public final TextIconTextBinding labelView;

    public final TextIconTextBinding nameView;
    public final IconLabelBinding overlayView;
    public final TextIconTextBinding priceView;

    public final ImageCardBinding progressView;
    public final TextIconTextBinding statusView;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final SwitchRowBinding switchView;

    public final GuidedContentBinding toolbar;
    public final IconLabelBinding thumbnailView;
    public final TextIconTextBinding valueView;

    protected MeViewModel viewModel;

    /**
     * Parameters arrive in the order the generated subclass passes them, which differs from field
     * declaration order. Every type repeats many times, so swapping two same-typed arguments still
     * compiles but attaches a view to the wrong field.
     */
    protected ScreenBinding(Object obj,
                            View view,
                            int i10,
                            TextIconTextBinding textIconTextBinding,
                            Space space,
                            IconLabelBinding iconLabelBinding,
                            Space space2,
                            TextIconTextBinding textIconTextBinding2,
                            TextIconTextBinding textIconTextBinding3,
                            IconLabelBinding iconLabelBinding2,
                            MeCardItemBinding meCardItemBinding,
                            TextIconTextBinding textIconTextBinding4,
                            TextIconTextBinding textIconTextBinding5,
                            SwitchRowBinding switchRowBinding,
                            TextIconTextBinding textIconTextBinding6,
                            TextIconTextBinding textIconTextBinding7,
                            IconLabelBinding iconLabelBinding3,
                            TextIconTextBinding textIconTextBinding8,
                            TextIconTextBinding textIconTextBinding9,
                            TextIconTextBinding textIconTextBinding10,
                            ImageCardBinding imageCardBinding,
                            LoadingButtonBinding loadingButtonBinding,
                            MeLogoutHeaderBinding meLogoutHeaderBinding,
                            GuidedContentBinding guidedContentBinding,
                            TextIconTextBinding textIconTextBinding11,
                            TextIconTextBinding textIconTextBinding12,
                            IconLabelBinding iconLabelBinding4,
                            LinearLayout linearLayout,
                            NestedScrollView nestedScrollView,
                            IconLabelBinding iconLabelBinding5,
                            TextIconTextBinding textIconTextBinding13,
                            IconLabelBinding iconLabelBinding6,
                            IconLabelBinding iconLabelBinding7,
                            TextIconTextBinding textIconTextBinding14) {
        // Must run first; ViewDataBinding keeps the binding component, root view and the i10 count
        // of local field dependencies used for observable tracking.
        super(obj, view, i10);
        this.actionView = textIconTextBinding;
        this.spacerTop = space;
        this.imageView = iconLabelBinding;
        this.spacerBottom = space2;
        this.labelView = textIconTextBinding2;
        this.valueView = textIconTextBinding3;
        this.iconView = iconLabelBinding2;
        this.listView = meCardItemBinding;
        this.nameView = textIconTextBinding4;
        this.dateView = textIconTextBinding5;
        this.switchView = switchRowBinding;
        this.statusView = textIconTextBinding6;
        this.detailView = textIconTextBinding7;
        this.thumbnailView = iconLabelBinding3;
        this.countView = textIconTextBinding8;
        this.priceView = textIconTextBinding9;
        this.titleView = textIconTextBinding10;
        this.progressView = imageCardBinding;
        this.footerView = loadingButtonBinding;
        this.buttonBar = meLogoutHeaderBinding;
        this.toolbar = guidedContentBinding;
        this.badgeView = textIconTextBinding11;
        this.errorView = textIconTextBinding12;
        this.avatarView = iconLabelBinding4;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.bannerView = iconLabelBinding5;
        this.footnoteView = textIconTextBinding13;
        this.backgroundView = iconLabelBinding6;
        this.overlayView = iconLabelBinding7;
        this.hintView = textIconTextBinding14;
    }

    /**
     * Implementations store the model and schedule a rebind; a null model is passed through as the
     * code stands.
     */
    public abstract void setViewModel(MeViewModel meViewModel);

    public static ScreenBinding inflate(LayoutInflater layoutInflater) {
        // Uses the globally registered default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The layout is inflated without a parent and not attached, so the caller adds getRoot()
        // to its hierarchy. The cast holds only while layoutId maps to a binding class extending
        // ScreenBinding.
        return (ScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, MeBindingIds.layoutId, null, false, obj);
    }
}

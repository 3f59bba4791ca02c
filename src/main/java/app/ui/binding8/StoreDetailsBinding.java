/*
 * Holds references to the store details screen: a collapsing app bar with a background image, a
 * scrim and back button, a list of items, a loading view, a footer with quantity and cart buttons,
 * and two nested bindings. The protected constructor stores all views and nested bindings. The
 * ScreenState viewModel stays null until a subclass implements setViewModel and fills it. The
 * inflate methods create the layout through inflateInternal without a parent.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogItemLayoutIds;
import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.viewmodel.ScreenState;

import br.com.miretec.core.toolkit.view.LargeQuantityButton;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.button.CartButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class StoreDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    public final ImageView backgroundImage;
    public final CartButton cartButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerBar;
    public final ConstraintLayout headerLayout;
    public final RecyclerView itemsList;
    public final LoadingView loadingView;
    public final LargeQuantityButton quantityButton;
    public final View scrimView;
    /**
     * A nested binding for an included layout, kept here rather than its root view so its own
     * setters can be called. The implementation updates and rebinds it along with this binding.
     */
    public final DetailedItemBinding summaryState;
    /**
     * Protected and not final. The constructor leaves it null, and only setViewModel in a subclass
     * assigns it.
     */
    protected ScreenState viewModel;
    /**
     * Also a nested binding for an included layout; the implementation forwards lifecycle and
     * rebinding to it.
     */
    public final ActionButtonBinding toolbarContent;

    /**
     * Fourteen views and nested bindings arrive in this order and are assigned by name. viewModel
     * is not among them.
     */
    protected StoreDetailsBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  final AppBarLayout appBar, final ImageView backgroundImage, final CartButton cartButton, final LinearLayout footerBar, final CollapsingToolbarLayout collapsingToolbar, final ConstraintLayout contentLayout,
                                  final View scrimView, final ActionButtonBinding toolbarContent, final AppCompatImageView backButton, final ConstraintLayout headerLayout, final RecyclerView itemsList,
                                  final LoadingView loadingView, final LargeQuantityButton quantityButton, final DetailedItemBinding summaryState) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.cartButton = cartButton;
        this.footerBar = footerBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.scrimView = scrimView;
        this.toolbarContent = toolbarContent;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.itemsList = itemsList;
        this.loadingView = loadingView;
        this.quantityButton = quantityButton;
        this.summaryState = summaryState;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null if none was set.
     */
    public static StoreDetailsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailsBinding inflate(final LayoutInflater inflater, final Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflateInternal(inflater, CatalogItemLayoutIds.store_details, null, false, component);
    }

    /**
     * Implementations store the model and schedule a rebind so the nested summaryState receives
     * it.
     */
    public abstract void setViewModel(final ScreenState screenState);
}

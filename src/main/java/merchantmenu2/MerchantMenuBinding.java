/*
 * Declares the view handles of the merchant menu screen layout and how to inflate it. Each public
 * final field is set once by the constructor from the views the subclass maps, so callers reach
 * views directly instead of looking them up by id. toolbar and errorContent are nested bindings
 * for included layouts. inflate goes through inflateInternal, which asks the data-binding library
 * to inflate the layout resource and casts the result to this type.
 */
package merchantmenu2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.tablayout.TabLayoutComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids7.LayoutIds;

public abstract class MerchantMenuBinding extends ViewDataBinding {

    public final ActionButtonBinding errorContent;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout errorContainer;

    public final FrameLayout privoNexContainer;

    public final RecyclerView list;

    public final ConstraintLayout merchantMenuHeader;

    public final LoadingView loadingContainer;

    public final AppBarLayout merchantMenuAppbarHeader;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageButton backButton;
    public final ImageView merchantMenuHeaderImage;
    public final ConstraintLayout footerLayout;
    public final ImageView closeImage;
    public final ImageButton closeButton;
    public final View underlay;
    public final TextView titleText;
    public final TabLayoutComponent tabs;
    public final TextView subtitleText;
    /**
     * Nested binding of the included toolbar layout; its views and click callbacks are held there,
     * not in this class.
     */
    public final MerchantMenuToolbarBinding toolbar;
    public final View bottomDivider;

    /**
     * The int passed to super is the count of observed fields, which the subclass uses as ids in
     * onFieldChange. The remaining arguments are stored in parameter order, so a caller must pass
     * the views in exactly this sequence.
     */
    protected MerchantMenuBinding(Object obj, View view, int i, ActionButtonBinding actionButtonBinding, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, LoadingView loadingView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageButton imageButton, ImageView imageView, ConstraintLayout constraintLayout3, ImageView imageView2, ImageButton imageButton2, View view2, TextView textView, TabLayoutComponent tabLayoutComponent, TextView textView2, MerchantMenuToolbarBinding merchantMenuToolbarBinding, View view3) {
        super(obj, view, i);
        this.errorContent = actionButtonBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.errorContainer = constraintLayout;
        this.privoNexContainer = frameLayout;
        this.list = recyclerView;
        this.merchantMenuHeader = constraintLayout2;
        this.loadingContainer = loadingView;
        this.merchantMenuAppbarHeader = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.backButton = imageButton;
        this.merchantMenuHeaderImage = imageView;
        this.footerLayout = constraintLayout3;
        this.closeImage = imageView2;
        this.closeButton = imageButton2;
        this.underlay = view2;
        this.titleText = textView;
        this.tabs = tabLayoutComponent;
        this.subtitleText = textView2;
        this.toolbar = merchantMenuToolbarBinding;
        this.bottomDivider = view3;
    }

    public static MerchantMenuBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent, so the default binding adapters apply to this
        // layout.
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantMenuBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return (MerchantMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.firstResId, null, false, obj);
    }
}

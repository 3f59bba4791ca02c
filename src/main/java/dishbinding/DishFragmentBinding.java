package dishbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SimpleToolbarBinding;
import app.merchant.intent.MerchantListListener;

import br.com.miretec.R;
import br.com.miretec.core.toolkit.view.LargeQuantityButton;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.button.CartButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of the dish_fragment layout: the dish screen with its collapsing header image, the
 * included toolbar and error state, the complements list and the bottom bar with the quantity and
 * cart buttons. The listener variable receives the header back button's click.
 */
public abstract class DishFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView backButtonHeader;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final CartButton cartButton;
    @NonNull
    public final LinearLayout cartButtonContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final DeprecatedCommonErrorStateBinding errorState;
    @NonNull
    public final ConstraintLayout headerImageContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingView progress;
    @NonNull
    public final LargeQuantityButton quantityButton;
    @NonNull
    public final SimpleToolbarBinding toolbar;

    @Nullable
    protected MerchantListListener mListener;

    protected DishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            AppCompatImageView backButtonHeader,
            ImageView backgroundImage,
            CartButton cartButton,
            LinearLayout cartButtonContainer,
            CollapsingToolbarLayout collapsingToolbar,
            DeprecatedCommonErrorStateBinding errorState,
            ConstraintLayout headerImageContainer,
            RecyclerView list,
            LoadingView progress,
            LargeQuantityButton quantityButton,
            SimpleToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButtonHeader = backButtonHeader;
        this.backgroundImage = backgroundImage;
        this.cartButton = cartButton;
        this.cartButtonContainer = cartButtonContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.errorState = errorState;
        this.headerImageContainer = headerImageContainer;
        this.list = list;
        this.progress = progress;
        this.quantityButton = quantityButton;
        this.toolbar = toolbar;
    }

    public abstract void setListener(@Nullable MerchantListListener listener);

    @Nullable
    public MerchantListListener getListener() {
        return mListener;
    }

    @NonNull
    public static DishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DishFragmentBinding>inflateInternal(inflater, R.layout.dish_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static DishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DishFragmentBinding>inflateInternal(inflater, R.layout.dish_fragment, null, false,
                component);
    }

    public static DishFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DishFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DishFragmentBinding) bind(component, view, R.layout.dish_fragment);
    }
}

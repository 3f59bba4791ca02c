/*
 * Declares the shared base for the tip screen's binding. It holds final references to the screen's
 * views and the nested toolbar binding, plus protected presenter, action-handler and view-model
 * variables with getters. A concrete binding implements the abstract setters to store a value and
 * schedule a rebind. The static inflate methods build that concrete binding from the tip_fragment
 * layout.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.contract.ScreenActions;
import br.com.miretec.core.toolkit.view.LoadingButton;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;
import order.detail.factory.TipViewModel;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipLayoutBinding extends ViewDataBinding  {

    protected ScreenActions presenter;

    protected ScreenState actionHandler;
    public final ChipGroup chipGroup;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final FrameLayout frameOne;
    public final LoadingButton actionButton;
    public final TextView footerView;
    public final DetailedItemBinding toolbarBinding;
    public final FrameLayout frameTwo;

    protected TipViewModel viewModel;

    /**
     * The parameter order differs from the field order, with both frames before actionButton;
     * callers must pass views in the parameter order.
     */
    protected ChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup chipGroup, AppCompatImageView imageView, TextView titleView, TextView subtitleView, TextView countView, FrameLayout frameOne, FrameLayout frameTwo, LoadingButton actionButton, TextView footerView, DetailedItemBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.actionButton = actionButton;
        this.footerView = footerView;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setPresenter(@Nullable ScreenActions presenter);
    public abstract void setActionHandler(@Nullable ScreenState actionHandler);
    public abstract void setViewModel(@Nullable TipViewModel viewModel);

    @Nullable
    public ScreenActions getPresenter() {
        return presenter;
    }

    @Nullable
    public ScreenState getActionHandler() {
        return actionHandler;
    }

    @Nullable
    public TipViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container. The cast requires the layout's binding to extend this class.
        return (ChipLayoutBinding)ViewDataBinding.inflateInternal(inflater, tip.R.layout.tip_fragment, null, false, bindingComponent);
    }
}

/*
 * Declares an abstract base binding that exposes a layout's two text views and two frames. It also
 * exposes two nested bindings: a ChipGroupBinding as toolbar and an AbstractTipDriverBinding as
 * content. It keeps presenter and view-model variables that a concrete binding must set through
 * the abstract setters.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.contract.ScreenActions;
import order.detail.factory.TipViewModel;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding  {

    protected ScreenActions presenter;
    public final ChipGroupBinding toolbar;
    public final TextView titleView;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final AbstractTipDriverBinding content;
    public final TextView subtitleView;

    protected TipViewModel viewModel;

    /**
     * Stores the views and nested bindings as passed, and hands the local field count to
     * ViewDataBinding.
     */
    protected ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroupBinding toolbar, TextView titleView, FrameLayout frameOne, FrameLayout frameTwo, AbstractTipDriverBinding content, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.content = content;
        this.subtitleView = subtitleView;
    }
    public abstract void setPresenter(@Nullable ScreenActions presenter);
    public abstract void setViewModel(@Nullable TipViewModel viewModel);
}

/*
 * Holds the views and the three bindable variables of the tip entry screen: a content column, a
 * title, a loading continue button, a toolbar area with a close icon, and two included layout
 * bindings. A subclass fills the fields through the constructor and implements the setters to mark
 * its variables dirty. It renders those variables in its own binding pass, and the getters return
 * the last values the setters stored.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import br.com.miretec.core.toolkit.view.LoadingButton;

public abstract class AbstractTipContentBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView titleText;
    /**
     * Custom button type whose loading state the subclass drives through a binding adapter.
     */
    public final LoadingButton continueButton;
    public final RelativeLayout toolbarLayout;
    public final ToolbarLayoutBinding2 toolbarBinding;
    public final AppCompatImageView closeIcon;
    public final DetailedItemBinding amountChipBinding;
    /**
     * Although it is typed as a screen state, this holds the value that the subclass binds under
     * the chipState variable id.
     */
    protected screen.ScreenState mHandler;
    protected app.ui.contract.ScreenActions mTipHandler;
    protected order.detail.factory.TipViewModel mTipViewModel;

    protected AbstractTipContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView titleText
        , LoadingButton continueButton
        , RelativeLayout toolbarLayout
        , ToolbarLayoutBinding2 toolbarBinding
        , AppCompatImageView closeIcon
        , DetailedItemBinding amountChipBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbarBinding = toolbarBinding;
        this.closeIcon = closeIcon;
        this.amountChipBinding = amountChipBinding;
    }

    public abstract void setHandler(screen.ScreenState handler);

    public abstract void setTipHandler(app.ui.contract.ScreenActions tipHandler);

    public abstract void setTipViewModel(order.detail.factory.TipViewModel tipViewModel);

    public screen.ScreenState getHandler() {
        return mHandler;
    }

    public app.ui.contract.ScreenActions getTipHandler() {
        return mTipHandler;
    }

    public order.detail.factory.TipViewModel getTipViewModel() {
        return mTipViewModel;
    }

    /**
     * Inflates tip_fragment_variant_b with no parent, so the root comes back unattached and the
     * caller must add it to a view hierarchy.
     */
    public static AbstractTipContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTipContentBinding inflate(android.view.LayoutInflater inflater, Object bindingInternal) {
        return (AbstractTipContentBinding) ViewDataBinding.inflateInternal(inflater, tip.R.layout.tip_fragment_variant_b, null, false, bindingInternal);
    }
}

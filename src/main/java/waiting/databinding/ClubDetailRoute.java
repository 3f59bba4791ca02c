/*
 * Declares a binding base for a layout with nine views and five bindable variables: title,
 * subtitle and button texts, a DeliveryTrackingViewModel.ConclusionState and a loading flag. The
 * constructor only stores the views a subclass resolved. Every setter is abstract, so storing each
 * value in its protected m-field and scheduling a rebind is left to the subclass.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.delivery9.DeliveryTrackingViewModel;

public abstract class ClubDetailRoute extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView buttonTextView;
    public final TextView closeView;
    /**
     * This is just the ConstraintLayout passed in; the view handed to ViewDataBinding as _root can
     * be a different view.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final TextView valueView;
    public final TextView actionView;
    public final TextView footerView;
    protected String mTitle;
    protected String mSubtitle;
    protected String mButtonText;
    protected DeliveryTrackingViewModel.ConclusionState mViewAction;
    protected Boolean mLoading;

    protected ClubDetailRoute(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView subtitleView, TextView buttonTextView, TextView closeView,
        ConstraintLayout root, AppCompatImageView imageView,
        TextView valueView, TextView actionView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonTextView = buttonTextView;
        this.closeView = closeView;
        this.root = root;
        this.imageView = imageView;
        this.valueView = valueView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setButtonText(String ButtonText);

    public abstract void setViewAction(DeliveryTrackingViewModel.ConclusionState ViewAction);

    /**
     * Takes a boxed Boolean, so null is a possible value besides true and false.
     */
    public abstract void setLoading(Boolean Loading);

}

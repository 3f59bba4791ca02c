/*
 * Base binding for a layout that pairs text views with a constraint Group, an image and a counter,
 * exposed as final fields for callers. It also holds two variables, a presenter and an action.
 * Subclasses implement the setters so that a change marks the binding dirty, while the getters
 * here just return the stored values.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;

public abstract class GroupBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final Group group;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final AppCompatTextView subtitle;
    public final TextView counter;
    /**
     * Assigned by setPresenter in the implementation, which also records a dirty bit. The
     * presenter is read both when views are bound and when the counter is clicked.
     */
    protected OrderDetailViewModel presenter;
    protected OrderEvent2 action;
    protected GroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, Group group, AppCompatImageView icon, AppCompatTextView label,
        AppCompatTextView subtitle, TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.group = group;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.counter = counter;
    }
    public abstract void setPresenter(
        OrderDetailViewModel presenter);
    /**
     * The implementation stores the action for click time only; no view depends on its value.
     */
    public abstract void setAction(OrderEvent2 action);
    public OrderDetailViewModel getPresenter() {
        return presenter;
    }

    public OrderEvent2 getAction() {
        return action;
    }
}

/*
 * Abstract data binding for the loading list layout. The views are final fields, and four bindable
 * variables (a retry event, a dismiss event, a screen state and a feedback view model) sit in
 * protected fields. A subclass such as LoadingListBindingImpl supplies the setters for them. bind
 * attaches to a view already inflated from LayoutIds.LOADING_LIST and casts the result to this
 * type.
 */
package app.ui.binding20;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;

import app.orderdetails.di.MimeRaFeedbackViewModel;

import app.resources14.LayoutIds;

import app.selection.SelectionEvent;

import br.com.miretec.designsystem.button.LoadingButton;

import screen.ScreenState;

public abstract class LoadingListBinding extends ViewDataBinding {
    /**
     * A LoadingButton, so besides being enabled or disabled it can show a loading state.
     */
    public final LoadingButton confirmButton;

    public final TextView cancelText;

    public final RecyclerView itemList;

    public final LinearLayout contentContainer;

    public final View divider;

    public final TextView statusText;

    /**
     * Binding of the included toolbar, not a view; it is updated through its own setters.
     */
    public final DetailedItemBinding toolbarBinding;

    public final ConstraintLayout rootLayout;

    /**
     * The two events are shown in no view; LoadingListBindingImpl reads them only when a click
     * occurs.
     */
    protected SelectionEvent.Retry clickAction;

    protected SelectionEvent.Dismiss swipeAction;

    protected ScreenState dataSource;

    protected MimeRaFeedbackViewModel actionHandler;

    /**
     * Only stores views the subclass has already found; _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton confirmButton, TextView cancelText, RecyclerView itemList, LinearLayout contentContainer, View divider, TextView statusText, DetailedItemBinding toolbarBinding, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelText = cancelText;
        this.itemList = itemList;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.statusText = statusText;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickAction(SelectionEvent.Retry clickAction);

    public abstract void setSwipeAction(SelectionEvent.Dismiss swipeAction);

    public abstract void setDataSource(ScreenState dataSource);

    public abstract void setActionHandler(MimeRaFeedbackViewModel actionHandler);

    public static LoadingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component; the one-argument bind supplies the default one.
     */
    @Deprecated
    public static LoadingListBinding bind(View view, Object component) {
        return (LoadingListBinding) ViewDataBinding.bind(component, view, LayoutIds.LOADING_LIST);
    }

    /**
     * Each getter returns null until its matching setter has been called.
     */
    public SelectionEvent.Retry getClickAction() {

        return clickAction;

    }


    public SelectionEvent.Dismiss getSwipeAction() {

        return swipeAction;

    }


    public ScreenState getDataSource() {

        return dataSource;

    }


    public MimeRaFeedbackViewModel getActionHandler() {

        return actionHandler;

    }
}

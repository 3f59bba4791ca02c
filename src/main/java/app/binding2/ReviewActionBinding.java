/*
 * Declares the review action row's mapped views and its two variables, the view model and the
 * intent it receives; ReviewActionButtonBinding stores both and reads them when the icon is
 * clicked.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewActionBinding extends ViewDataBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final android.widget.TextView titleView;
    // variables
    protected app.chat.inbox.ChatInboxViewModel mAction;
    /**
     * May be null; it is passed on to dispatchViewAction unchanged.
     */
    protected inbox.InboxIntent mViewState;
    protected ReviewActionBinding(
          final java.lang.Object bindingComponent,
          final android.view.View root,
          final int localFieldCount,
          final androidx.appcompat.widget.AppCompatImageView actionIcon,
          final androidx.constraintlayout.widget.ConstraintLayout container,
          final androidx.constraintlayout.widget.Guideline guidelineStart,
          final androidx.constraintlayout.widget.Guideline guidelineEnd,
          final android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;
        this.container = container;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.titleView = titleView;
    }

    public abstract void setAction(app.chat.inbox.ChatInboxViewModel Action);
    public abstract void setViewState(inbox.InboxIntent ViewState);

}

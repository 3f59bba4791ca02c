/*
 * Declares the views and the content model of the waiting-content layout, and inflates that layout
 * into a typed binding. Both inflate overloads end in inflateInternal with the waitingContent
 * layout resource; the shorter one supplies the default binding component. A concrete subclass
 * assigns the views and implements setContent to push a WaitingFinalStateUIModel into them.
 */
package app.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WaitingContentBinding extends ViewDataBinding {

    public final android.widget.TextView actionText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView labelText;
    public final android.widget.ImageView imageView;
    protected app.order.waiting.WaitingFinalStateUIModel mContent;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView valueText;

    /**
     * The parameters are ordered differently from the field declarations. Subclasses pass views
     * positionally, so any reordering here must be mirrored in every super call.
     */
    protected WaitingContentBinding(Object _bindingComponent, android.view.View _root, int localFieldCount
        , android.widget.TextView actionText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView valueText
        , android.widget.ImageView imageView
        , android.widget.TextView labelText
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.container = container;
        this.iconView = iconView;
        this.valueText = valueText;
        this.imageView = imageView;
        this.labelText = labelText;
        this.hintText = hintText;
    }
    @NonNull
    public static app.order.databinding.WaitingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null, then defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static app.order.databinding.WaitingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded as is: when it is true, the inflated root is added to the
        // given parent.
        return ViewDataBinding.<app.order.databinding.WaitingContentBinding>inflateInternal(inflater, app.resources9.GamifiedCashbackLayout.waitingContent, root, attachToRoot, component);
    }
    public abstract void setContent(@Nullable app.order.waiting.WaitingFinalStateUIModel Content);
}

/*
 * Declares the view fields and the loading variable of the loading layout, which a concrete
 * subclass fills from inflated views and binds through setLoading.
 */
package app.order.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final br.com.miretec.core.toolkit.view.LoadingView loadingView;
    protected java.lang.Boolean mLoading;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * Views are passed positionally, so this parameter order must match the casts in the subclass
     * constructor.
     */
    protected LoadingBinding(Object _bindingComponent, android.view.View _root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , br.com.miretec.core.toolkit.view.LoadingView loadingView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.guideline = guideline;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setLoading(@Nullable java.lang.Boolean Loading);
}

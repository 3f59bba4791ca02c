/*
 * Declares the typed holder for a layout with five text views, exposed as final fields set once in
 * the constructor. Its inflate methods load LayoutIds.fiveTextView without a parent and cast the
 * result. FiveTextViewBindingImpl finds the views and declares no variables or observed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources11.LayoutIds;

public abstract class FiveTextViewBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    protected FiveTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText,
                                  TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static FiveTextViewBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiveTextViewBinding inflateWithComponent(LayoutInflater inflater,
                                                           Object _bindingComponent) {
        // The null parent and false attach flag return a detached root, so layout parameters come
        // only from the layout itself and the caller must add the view.
        return (FiveTextViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fiveTextView, null, false, _bindingComponent);
    }
}

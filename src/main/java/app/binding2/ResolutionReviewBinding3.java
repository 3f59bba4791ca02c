/*
 * Abstract binding for the resolution_review layout that exposes its title TextView and its
 * ResolutionReviewWidget. The constructor stores both views once. inflate creates an unattached
 * instance, and its shorter overload uses the default DataBindingComponent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import br.com.miretec.chat.presentation.widget.ResolutionReviewWidget;

public abstract class ResolutionReviewBinding3 extends ViewDataBinding {

    public final TextView reviewTitle;

    public final ResolutionReviewWidget resolutionReview;

    protected ResolutionReviewBinding3(Object obj, View root, int i, TextView textView,
        ResolutionReviewWidget resolutionReviewWidget) {
        super(obj, root, i);

        reviewTitle = textView;
        resolutionReview = resolutionReviewWidget;
    }

    @NonNull
    public static ResolutionReviewBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResolutionReviewBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent or layout
        // parameters until the caller adds it to one.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.resolution_review, null,
            false, component);
    }
}

/*
 * Gives typed access to six plain views of the loading layout, and to summary, the
 * CardSummaryBinding of an included layout, so callers can drive the nested card through its own
 * binding. Static factories inflate LayoutIds.loading as a LoadingBinding, and a concrete subclass
 * fills the fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    /**
     * This field holds a child binding, not a view. Its root sits inside this layout, and it keeps
     * its own model and dirty flags.
     */
    @NonNull
    public final CardSummaryBinding summary;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView footer;

    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , TextView subtitle
        , TextView caption
        , CardSummaryBinding summary
        , ProgressBar progress
        , TextView actionLabel
        , TextView footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.summary = summary;
        this.progress = progress;
        this.actionLabel = actionLabel;
        this.footer = footer;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the deprecated four-argument form lets a
        // caller choose the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup
        , boolean attachToViewGroup
        , @Nullable Object component
    ) {
        // The cast succeeds only when the binding created for LayoutIds.loading is a
        // LoadingBinding; otherwise it throws ClassCastException.
        return ((LoadingBinding)inflateInternal(inflater, LayoutIds.loading
            , viewGroup, attachToViewGroup, component
        ));
    }
}

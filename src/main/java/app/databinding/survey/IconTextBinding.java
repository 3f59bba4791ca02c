package app.databinding.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.LayoutIds;

/**
 * The Class IconTextBinding.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    
    /** The image view. */
    @NonNull
    public final ImageView imageView;
    
    /** The text view. */
    @NonNull
    public final TextView textView;
    
    /** The linear layout. */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Instantiates a new icon text binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param textView the text view
     * @param linearLayout the linear layout
     * @param imageView the image view
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView textView, LinearLayout linearLayout,
                              ImageView imageView) {
        // The local field count passed up tells the base binding how many observable fields this
        // layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the icon text binding
     */
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component set through DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with the given binding component.
     *
     * @param inflater the inflater
     * @param bindingComponent the binding component
     * @return the icon text binding
     */
    @Deprecated
    @NonNull
    public static IconTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.firstLayoutId, null, false, bindingComponent);
    }
}

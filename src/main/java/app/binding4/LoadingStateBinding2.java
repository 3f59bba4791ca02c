/*
 * Declares the view holder for the loading state layout, with an icon, a LoadingView, a label and
 * three text views as public final fields. A subclass constructor supplies the views, and inflate
 * casts whatever inflateInternal produces for this layout id to this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garrorex.LayoutIds;
import br.com.miretec.designsystem.LoadingView;

public abstract class LoadingStateBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final LoadingView loadingView;
    public final TextView labelView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    protected LoadingStateBinding2(
            Object obj,
            View view,
            int i2,
            TextView textView,
            TextView textView2,
            TextView textView3,
            ImageView imageView,
            LoadingView loadingView,
            TextView textView4
    ) {
        // Parameters come in a different order from the field declarations: primary, secondary and
        // tertiary text first, then icon, loading view and label. Callers must pass them in this
        // parameter order.
        super(obj, view, i2);

        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.iconView = imageView;
        this.loadingView = loadingView;
        this.labelView = textView4;
    }

    public static LoadingStateBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingStateBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LoadingStateBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.loading_state, viewGroup, z, obj);
    }
}

/*
 * Holds typed references to a loading button, a seek bar, a divider and four text views for the
 * layout named loadingSlider, and inflates it. inflate passes the default binding component on,
 * and inflateWithComponent inflates without a parent and casts the result to this type. The seven
 * fields are set once through the protected constructor, which subclasses call with views taken
 * from their mapped arrays.
 */
package app.ui.binding9;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingSliderBaseBinding extends ViewDataBinding {
    public final br.com.miretec.designsystem.button.LoadingButton loadingButton;
    public final android.widget.TextView titleView;
    public final android.view.View dividerView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final android.widget.TextView captionView;

    protected LoadingSliderBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , br.com.miretec.designsystem.button.LoadingButton loadingButton
        , android.widget.TextView titleView
        , android.view.View dividerView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , android.widget.TextView captionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.seekBar = seekBar;
        this.captionView = captionView;
    }
    public static LoadingSliderBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingSliderBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                                Object bindingComponent) {
        // No parent is passed, so the inflated root is returned unattached and the caller must add
        // it to a container.
        return (LoadingSliderBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.loadingSlider, null, false, bindingComponent);

    }
}

/*
 * Abstract data-binding base exposing a loading button and its frame container, both handed in by
 * a subclass constructor; it declares no model variable and no inflate method.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    public final LoadingButton mButton;

    public final FrameLayout mContainer;

    protected LoadingButtonBinding(Object component, View root, int localFieldCount
            , LoadingButton button
            , FrameLayout container
    ) {
        super(component, root, localFieldCount);
        this.mButton = button;
        this.mContainer = container;
    }
}

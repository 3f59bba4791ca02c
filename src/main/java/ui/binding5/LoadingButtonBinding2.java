/*
 * Declares a binding that only exposes a loading button and the frame that holds it. It has no
 * bound variables, so it serves purely as a typed view holder.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final LoadingButton button;

    @NonNull
    public final FrameLayout layout;

    protected LoadingButtonBinding2(Object bindingComponent, View root, int localFieldCount, LoadingButton button, FrameLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layout = layout;
    }
}

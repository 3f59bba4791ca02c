/*
 * Abstract data-binding base that exposes the two divider views of its layout as public final
 * fields; it declares no binding variables, so there is nothing for a subclass to bind.
 */
package waiting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    public final View topDivider;

    public final View bottomDivider;

    protected DividerBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}

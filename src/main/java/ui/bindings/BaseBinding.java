/*
 * Abstract base that only forwards the binding component, root view and local field count to
 * ViewDataBinding, for bindings that need nothing more.
 */
package ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

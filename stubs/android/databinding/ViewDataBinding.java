// Stands in for android.databinding.ViewDataBinding (com.android.databinding:library, not served): hands on to androidx.databinding.ViewDataBinding.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    private android.arch.lifecycle.LifecycleOwner mArchLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The old version's lifecycle owner; one that is also an androidx owner is handed on. */
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        mArchLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner instanceof androidx.lifecycle.LifecycleOwner) {
            super.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) lifecycleOwner);
        }
    }
}

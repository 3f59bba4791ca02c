// Stands in for FragmentViewBindingProperty of viewbindingpropertydelegate-noreflection 1.4.7 (the only 1.4 release served), whose callback cleared the binding when any fragment of the manager was destroyed; it clears only for its own fragment, as 1.5 does.
package by.kirich1409.viewbindingdelegate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

final class FragmentViewBindingProperty<F extends Fragment, T extends ViewBinding> extends LifecycleViewBindingProperty<F, T> {

    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;
    private WeakReference<FragmentManager> fragmentManager;

    public FragmentViewBindingProperty(Function1<? super F, ? extends T> viewBinder) {
        super(viewBinder);
    }

    @Override
    public T getValue(F thisRef, KProperty<?> property) {
        registerFragmentLifecycleCallbacks(thisRef);
        return super.getValue(thisRef, property);
    }

    private void registerFragmentLifecycleCallbacks(Fragment fragment) {
        if (fragmentLifecycleCallbacks != null) return;
        FragmentManager manager = fragment.getParentFragmentManager();
        ClearOnDestroy callbacks = new ClearOnDestroy(fragment);
        manager.registerFragmentLifecycleCallbacks(callbacks, false);
        fragmentManager = new WeakReference<>(manager);
        fragmentLifecycleCallbacks = callbacks;
    }

    @Override
    public void clear() {
        super.clear();
        FragmentManager manager = fragmentManager != null ? fragmentManager.get() : null;
        if (manager != null && fragmentLifecycleCallbacks != null) {
            manager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
        fragmentManager = null;
        fragmentLifecycleCallbacks = null;
    }

    @Override
    protected LifecycleOwner getLifecycleOwner(F thisRef) {
        try {
            return thisRef.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed");
        }
    }

    private final class ClearOnDestroy extends FragmentManager.FragmentLifecycleCallbacks {

        private final WeakReference<Fragment> fragment;

        ClearOnDestroy(Fragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (fragment.get() == f) postClear$com_github_kirich1409_ViewBindingPropertyDelegate_noreflection();
        }
    }
}

package dishbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickListener;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.merchant.intent.MerchantListListener;

import br.com.miretec.R;
import br.com.miretec.core.toolkit.view.LargeQuantityButton;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.button.CartButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import resources.BR;

/**
 * The dish_fragment binding. Slots: 0 root, 1 collapsing toolbar (holds the toolbar include, slot
 * 2), 3 the error state include (in the root), 4.. the views with ids. dirtyFlags bits: 0x1 toolbar
 * changed, 0x2 error state changed, 0x4 listener, 0x8 full rebind.
 */
public class DishFragmentBindingImpl extends DishFragmentBinding implements ClickListener.Callback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"deprecated_common_error_state"}, new int[] {3},
            new int[] {ToolbarLayout.deprecated_common_error_state});
        sIncludes.setIncludes(1, new String[] {"common_simple_toolbar"}, new int[] {2},
            new int[] {ToolbarLayout.common_simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.header_image_container, 5);
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.back_button_header, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.cart_button_container, 10);
        sViewsWithIds.put(R.id.quantity_button, 11);
        sViewsWithIds.put(R.id.cart_button, 12);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DishFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DishFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[6]
            , (CartButton) bindings[12]
            , (LinearLayout) bindings[10]
            , (CollapsingToolbarLayout) bindings[1]
            , (DeprecatedCommonErrorStateBinding) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (LoadingView) bindings[9]
            , (LargeQuantityButton) bindings[11]
            , (SimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.errorState);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            setListener((MerchantListListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable MerchantListListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
            case 1:
                return onChangeErrorState((DeprecatedCommonErrorStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(SimpleToolbarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(DeprecatedCommonErrorStateBinding errorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only on the first pass: the header back button hands its click to the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButtonHeader.setOnClickListener(mCallback1);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorState);
    }

    // The header back button's click: the listener, if set, is told the screen is dismissed.
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        MerchantListListener listener = mListener;
        if (listener != null) {
            listener.onDismissed();
        }
    }
}

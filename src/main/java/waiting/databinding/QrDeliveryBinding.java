/*
 * Binds a QR delivery layout to five plain variables (progress, loading, state, title,
 * actionEnabled) using androidx data binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose bits are set. The state listener is never pushed
 * into a view: the two PositionClickListener instances call back into onItemClick, which reads
 * state when the click happens. Nothing is registered for observation, so values change only
 * through the setters or setVariable.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ui.click3.PositionClickListener;
import qr.delivery.listeners.QrDeliveryListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import waiting.BindingVariables;
import waiting.ViewIds;

public class QrDeliveryBinding extends WaitingLayoutBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression take slots 5 to 10 of the bindings array.
        // The private constructor casts those exact slots into superclass fields, so these indices
        // must stay in step with it.
        sViewsWithIds.put(ViewIds.rootLayout, 5);
        sViewsWithIds.put(ViewIds.subtitleView, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.middleGuide, 8);
        sViewsWithIds.put(ViewIds.startGuide, 9);
        sViewsWithIds.put(ViewIds.endGuide, 10);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnQrPayClick;
    @Nullable
    private final android.view.View.OnClickListener mOnQrHowToClick;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x20,
     * which on its own still reaches every branch in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public QrDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 11 slots. Slots 0 to 4 hold the views that take binding
        // values, and slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private QrDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The bound views' tags held the markers mapBindings used to find them. They are cleared
        // once the views are captured.
        this.actionView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mOnQrPayClick = new PositionClickListener(this, 1);
        mOnQrHowToClick = new PositionClickListener(this, 2);
        // Schedules the first full bind, so every view gets its initial value and the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask tested in
                // executeBindings, so no other pending bit needs keeping.
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable is registered by this binding, so there is never a field change to react
        // to.
        return false;
    }

    // callback impl: 1 is the pay button, 2 is the how-to button
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads state at click time, not at bind time. With no listener set the click is dropped,
        // and so is any position other than 1 or 2.
        QrDeliveryListener listener = state;
        if (listener != null) {
            switch(position) {
                case 1: {
                    listener.onQrPayDeliveryClick();
                    break;
                }
                case 2: {
                    listener.onQrHowToDeliveryClick();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.progress == variableId) {
            // A value of the wrong type under a known id fails the cast with ClassCastException.
            // Unknown ids return false and change nothing.
            setProgress((Integer) variable);
        } else if (BindingVariables.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingVariables.state == variableId) {
            setState((qr.delivery.listeners.QrDeliveryListener) variable);
        } else if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.actionEnabled == variableId) {
            setActionEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
        // All five setters follow one pattern: store the value, mark its bit under the lock,
        // notify property observers, then request a rebind. The view update itself waits for
        // executeBindings.
        this.progress = (java.lang.Integer) progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.progress);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = (java.lang.Boolean) loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable qr.delivery.listeners.QrDeliveryListener state) {
        this.state = (qr.delivery.listeners.QrDeliveryListener) state;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new state leads to a pass that changes
            // no view. The value matters only when onItemClick reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setActionEnabled(@Nullable Boolean actionEnabled) {
        this.actionEnabled = (java.lang.Boolean) actionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.actionEnabled);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): actionEnabled
        flag 1 (0x2L): state
        flag 2 (0x4L): progress
        flag 3 (0x8L): title
        flag 4 (0x10L): loading
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock. A setter that runs during the view updates below
            // sets its bit afresh, and the next pass handles it instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAction = this.actionEnabled;
        int progressJava_langIntegerInt0 = 0;
        java.lang.Integer progress = this.progress;
        java.lang.String title = this.title;
        java.lang.Boolean isLoading = this.loading;
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null progress into 0. Example: after only setTitle, dirtyFlags is
            // 0x8; 0x8 & 0x24 is 0, so the icon is left alone and only the 0x28 title branch runs.
            progressJava_langIntegerInt0 = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full invalidation, since no variable changes them.
            this.actionView.setOnClickListener(mOnQrPayClick);
            this.timeView.setOnClickListener(mOnQrHowToClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewExtensionsKt.setVisible(this.actionView, showAction);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // frameLayout is bindings[0], the root of this layout, so loading shows or hides the
            // whole layout.
            ViewExtensionsKt.setVisible(this.frameLayout, isLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Passes the unboxed value as an image resource id. The unboxing and this call share
            // the 0x24 mask, so the value used here was always computed in this same pass.
            ViewBindingKt.setImageRes(this.iconView, progressJava_langIntegerInt0);
        }
    }
}

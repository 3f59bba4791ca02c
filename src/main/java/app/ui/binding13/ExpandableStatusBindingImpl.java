/*
 * Concrete binding that turns three Boolean LiveData values from the bound view state into the
 * visibility of six views. Mask bits 0x1, 0x2 and 0x4 stand for the three observed LiveData slots,
 * 0x8 for a new view state, and 0x10 for a full invalidation. setViewModel or a LiveData change
 * sets a bit and leads to a rebind. executeBindings snapshots and clears the mask, re-reads only
 * the flags whose bit or a broader bit is set, re-registers their observers, and applies
 * visibility to the views that depend on them.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import app.auth.di.AuthenticationViewState;

import authentication.BindingConstants;
import authentication.ResourceIds;

import br.com.miretec.designsystem.LoadingView;

import app.designsystem.binding.ViewExtensionsKt;

public class ExpandableStatusBindingImpl extends ExpandableStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon has an id. The other six views are located by tag during mapping.
        sViewsWithIds.put(ResourceIds.icon_image, 6);
    }

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x10
     * before any rebind.
     */
    private long mDirtyFlags = -1L;

    public ExpandableStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private ExpandableStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData observed in executeBindings. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 6 feed the remaining fields in the order this
        // constructor takes them.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (LoadingView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find these views during mapping. The icon is left alone because
        // it was found by id.
        this.container.setTag(null);
        this.loadingView.setTag(null);
        this.contentFrame.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone runs every block in executeBindings, since each mask there includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers for loadingVisible. A whole-value change
     * sets bit 0x1.
     */
    private boolean onChangeFirstFlag(LiveData<Boolean> FirstFlag, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 tracks guestButtonVisible and maps to bit 0x2.
     */
    private boolean onChangeSecondFlag(LiveData<Boolean> SecondFlag, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 tracks idleVisible and maps to bit 0x4.
     */
    private boolean onChangeThirdFlag(LiveData<Boolean> ThirdFlag, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingConstants.viewModel == variableId) {
            setViewModel((AuthenticationViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AuthenticationViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks in executeBindings, so a new view state re-reads and
            // re-registers every flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AuthenticationViewState viewModel = mViewModel;
        Boolean viewModelGuestButtonVisibleGetValue = null;
        boolean viewModelIdleVisibleGetValue = false;
        boolean viewModelLoadingVisibleGetValue = false;

        // 0x1f is the union of all bits. When none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1. For example, a loadingVisible update leaves dirtyFlags at
            // 0x1, so only this block and the loadingView update below run.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // Points slot 0's observer at the current LiveData. With a null view state it
                // passes null, which drops the observer.
                updateLiveDataRegistration(0, viewModelLoadingVisible);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelLoadingVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelLoadingVisible != null ? viewModelLoadingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelGuestButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.guestButtonVisible
                    viewModelGuestButtonVisible = viewModel.getGuestButtonVisible();
                }
                updateLiveDataRegistration(1, viewModelGuestButtonVisible);

                // Unlike the other two flags, this value stays boxed and remains null when the
                // LiveData or its value is missing.
                if (viewModelGuestButtonVisible != null) {
                    // read viewModel.guestButtonVisible.getValue()
                    viewModelGuestButtonVisibleGetValue = viewModelGuestButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelIdleVisible = null;
                Boolean viewModelIdleVisibleValue = null;
                if (viewModel != null) {
                    // read viewModel.idleVisible
                    viewModelIdleVisible = viewModel.getIdleVisible();
                }
                updateLiveDataRegistration(2, viewModelIdleVisible);

                if (viewModelIdleVisible != null) {
                    // read viewModel.idleVisible.getValue()
                    viewModelIdleVisibleValue = viewModelIdleVisible.getValue();
                }
                viewModelIdleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIdleVisibleValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                ViewExtensionsKt.setVisible(this.loadingView, viewModelLoadingVisibleGetValue);
        }
        // A single flag drives three views, so the content frame, the subtitle and the action text
        // always share one visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
                ViewExtensionsKt.setVisible(this.contentFrame, viewModelIdleVisibleGetValue);
                ViewExtensionsKt.setVisible(this.subtitleText, viewModelIdleVisibleGetValue);
                ViewExtensionsKt.setVisible(this.actionText, viewModelIdleVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The title follows guestButtonVisible and receives the boxed value as-is,
                // possibly null.
                ViewExtensionsKt.setVisible(this.titleText, viewModelGuestButtonVisibleGetValue);
        }
    }
}

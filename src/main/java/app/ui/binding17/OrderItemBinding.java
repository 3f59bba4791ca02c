/*
 * Binds one order item row from an OrderItemUIModel. setToolbarModel stores the model, sets bit
 * 0x2 and requests a rebind. executeBindings then writes the description, name, notes and price
 * into four text views, and shows the notes and their icon only when notes are non-null.
 * Invalidation, pending state, lifecycle owner and each binding pass are all forwarded to the
 * contained binding commonErrorState. Field changes arrive only through slot 0 and set bit 0x1.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ViewExtensionsKt;
import resources.AttrRes;
import resources.LayoutRes;
import resources.ViewIds;
import app.bag.summary.OrderItemUIModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends OrderDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout inside the view at index 0: order_item_logo, bound into
        // slot 6 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"order_item_logo"},
            new int[] {6},
            new int[] {LayoutRes.order_item_logo});
        sViewsWithIds = new SparseIntArray();
        // The header layout is found by id and lands in slot 7.
        sViewsWithIds.put(ViewIds.headerLayout, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives this binding the single observable slot
        // that onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (IconTextBaseBinding) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.titleView.setTag(null);
        // Registers commonErrorState as contained in this binding before invalidateAll below
        // forwards to it.
        setContainedBinding(this.commonErrorState);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings cover, so the first pass writes every
        // text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the contained binding as well makes its views rebuild on the next pass too.
        this.commonErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the contained one still has dirty flags.
        if (this.commonErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onChangeLogoState(IconTextBaseBinding LogoState, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id marks the logo state dirty and returns true, which
            // lets the base class request a rebind. Any other fieldId returns false.
            case AttrRes.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogoState((IconTextBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the contained binding observes lifecycle-aware data with it.
        this.commonErrorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the toolbarModel id; any other id returns false and sets nothing.
        if (AttrRes.toolbarModel == variableId) {
            setToolbarModel((OrderItemUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setToolbarModel(@Nullable OrderItemUIModel toolbarModel) {
        // Stores the model before setting bit 0x2 under the lock, so the next pass reads the new
        // model.
        this.toolbarModel = toolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AttrRes.toolbarModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemUIModel toolbarModel = this.toolbarModel;
        String toolbarModelNotes = null;
        String toolbarModelDescription = null;
        String toolbarModelName = null;
        String toolbarModelPrice = null;
        boolean toolbarModelNotesEmpty = false;

        // 0x6 covers the model bit 0x2 and the invalidate bit 0x4. The logo bit 0x1 alone does not
        // rewrite these views.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all four strings stay null, so every text is cleared and the
                // notes view and icon are hidden.
                if (toolbarModel != null) {
                    // read toolbarModel.notes
                    toolbarModelNotes = toolbarModel.getNotes();
                    // read toolbarModel.name
                    toolbarModelName = toolbarModel.getName();
                    // read toolbarModel.description
                    toolbarModelDescription = toolbarModel.getDescription();
                    // read toolbarModel.price
                    toolbarModelPrice = toolbarModel.getPrice();
                }

                // notes and their icon are shown only when notes are present
                toolbarModelNotesEmpty = (toolbarModelNotes != null) ? true : false;
        }
        // Uses the same mask as the reads above, so views are written only when their values were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, toolbarModelDescription);
            TextViewBindingAdapter.setText(this.subtitleView, toolbarModelName);
            TextViewBindingAdapter.setText(this.valueView, toolbarModelNotes);
            ViewExtensionsKt.setVisible(this.valueView, toolbarModelNotesEmpty);
            ViewExtensionsKt.setVisible(this.iconView, toolbarModelNotesEmpty);
            TextViewBindingAdapter.setText(this.actionView, toolbarModelPrice);
        }
        // Runs on every pass, whatever bits were set here, letting the contained binding apply its
        // own pending changes after this one.
        executeBindingsOn(commonErrorState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): logoState
        flag 1 (0x2L): toolbarModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one selectable delivery-notes option to an AppCompatCheckedTextView inside a FrameLayout
 * and forwards clicks to the carousel view model. Three variables arrive through setVariable or
 * their setters. detail drives the view's checked, enabled, focusable and clickable state and its
 * text, while header and group are read only at click time, when onItemClick sends group as a view
 * action to header. The click listener is a ClickDelegate built once in the constructor with
 * source id 1, and it calls back into onItemClick.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.deliverynotes.DeliveryNotesCarouselAction;
import app.checkout.deliverynotes.DeliveryNotesCarouselOption;
import app.checkout.deliverynotes.DeliveryNotesCarouselPluginViewModel;
import app.ids2.BindingIds;
import app.listener3.ClickDelegate;
import checkout.plugin.CheckoutPluginViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding2 extends CheckedItemBinding2 implements ClickDelegate.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 group, 0x2 header, 0x4 detail, 0x8 full rebind. The field starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CheckableItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.header == variableId) {
            setHeader((DeliveryNotesCarouselPluginViewModel) variable);
        } else if (BindingIds.detail == variableId) {
            setDetail((DeliveryNotesCarouselOption) variable);
        } else if (BindingIds.group == variableId) {
            setGroup((DeliveryNotesCarouselAction.SelectOption) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a local field count of 0), so
        // no change notification is handled here.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DeliveryNotesCarouselAction.SelectOption selectOption = this.group;
        CheckoutPluginViewModel viewModel = this.header;
        if (viewModel != null) {
            viewModel.sendViewAction(selectOption);
        }
    }

    @Override
    public void setDetail(@Nullable DeliveryNotesCarouselOption deliveryNotesCarouselOption) {
        this.detail = deliveryNotesCarouselOption;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.detail);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable DeliveryNotesCarouselAction.SelectOption selectOption) {
        this.group = selectOption;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.group);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable DeliveryNotesCarouselPluginViewModel deliveryNotesCarouselPluginViewModel) {
        this.header = deliveryNotesCarouselPluginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.header);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String detailText = null;
        boolean detailIsEnabled = false;
        DeliveryNotesCarouselOption detail = this.detail;
        boolean detailIsSelected = false;
        // Only detail (0x4) and a full rebind (0x8) affect the view. For example, setGroup leaves
        // just 0x1, and 0x1 & 0xc is zero, so nothing below runs.
        long detailFlags = dirtyFlags & 0xc;
        boolean detailIsSelectable = false;
        boolean hasDetail = detailFlags != 0L && detail != null;
        if (hasDetail) {
            detailIsEnabled = detail.isEnabled();
            detailText = detail.getText();
            detailIsSelected = detail.isSelected();
            detailIsSelectable = detail.isSelectable();
        }

        // With a null detail every flag stays false and the text null, so the view shows
        // unchecked, disabled, not focusable and not clickable.
        if (detailFlags != 0L) {
            this.checkedView.setChecked(detailIsSelected);
            this.checkedView.setEnabled(detailIsEnabled);
            this.checkedView.setFocusable(detailIsSelectable);
            TextViewBindingAdapter.setText(this.checkedView, detailText);
            // The listener is attached in every case, but the view's clickable flag follows
            // isSelectable.
            ViewBindingAdapter.setClickListener(this.checkedView, this.mCallback1, detailIsSelectable);
        }

    }

    private CheckableItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkedView.setTag(null);
        setRootTag(root);
        // The delegate holds this binding and the source id 1 that onItemClick receives;
        // invalidateAll then schedules the first full bind.
        this.mCallback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }
}

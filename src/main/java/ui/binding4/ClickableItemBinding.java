/*
 * Binds one take-away method item to a row: the item's title, subtitle, subtitle flag and
 * background colour resource are written onto two text views and the root ConstraintLayout. A
 * click on the root goes through a ClickDelegate back to onItemClick, which passes the current
 * item to the handler. Each setter ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the object lock and updates only the
 * views those bits cover. The constructor ends with invalidateAll so that the first pass attaches
 * the click listener.
 */
package ui.binding4;

import android.view.View;

import app.listener3.ClickDelegate;

public class ClickableItemBinding extends ItemActionBinding implements ClickDelegate.ItemClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    // bit 0: itemData, bit 1: handler, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from root with no includes and no id map: slot 0 is the
        // root layout and slots 1 and 2 are the two tagged text views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes titleText and bindings[1] becomes subtitleText; the local field
        // count 0 matches onFieldChange, which ignores every field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held as fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The delegate is built with id 1 and calls back onItemClick on this binding; it reaches
        // the root view only in executeBindings.
        this.clickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, leaving only bit 2 set; executeBindings treats that bit
                // as covering both the item fields (mask 0x5) and the listener (0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the itemData and handler ids are accepted; any other id returns false without
        // touching state.
        if (app.ids2.BindingIds.itemData == variableId) {
            setItemData((app.di.orders.TakeAwayMethod) variable);
        } else if (app.ids2.BindingIds.handler == variableId) {
            setHandler((app.di.orders.TakeAwayMethodListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The item is read at click time, so the handler may receive null; position and view are
        // not used, and with no handler the click does nothing.
        app.di.orders.TakeAwayMethod takeAwayMethodItemData = mItemData;
        app.di.orders.TakeAwayMethodListener itemHandler = mItemHandler;
        if (itemHandler != null) {

            itemHandler.onMethodSelected(takeAwayMethodItemData);
        }
    }

    @Override
    public void setHandler(app.di.orders.TakeAwayMethodListener Handler) {
        this.mItemHandler = Handler;
        synchronized(this) {
            // Bit 1 is never tested alone in executeBindings, so a new handler updates no view;
            // onItemClick reads mItemHandler directly when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ids2.BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setItemData(app.di.orders.TakeAwayMethod ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ids2.BindingIds.itemData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataBackgroundRes = 0;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataSubtitle = null;
        boolean itemDataHasSubtitle = false;
        app.di.orders.TakeAwayMethod itemData = mItemData;

        // 0x5 covers bit 0 (itemData) and bit 2 (full rebind). For example, after only setItemData
        // the flags are 0x1 and 0x1 & 0x5 = 0x1, so the views update; after only setHandler the
        // flags are 0x2 and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the defaults remain: background resource 0, null texts and a false
            // visibility flag.
            if (itemData != null) {
                // read itemData.hasSubtitle
                itemDataHasSubtitle = itemData.getHasSubtitle();
                // read itemData.title
                itemDataTitle = itemData.getTitle();
                // read itemData.subtitle
                itemDataSubtitle = itemData.getSubtitle();
                // read itemData.backgroundRes
                itemDataBackgroundRes = itemData.getBackgroundRes();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ui.binding6.ViewBindingKt.setBackgroundColorRes(this.rootLayout, itemDataBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDataSubtitle);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.titleText, itemDataHasSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind, because the listener instance is fixed at
            // construction and never changes.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}

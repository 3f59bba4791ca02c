/*
 * Wires the toolbar views to a FeedProfileAppBarListener. The constructor maps the inflated tree
 * into nine slots and casts each slot into the superclass fields. It then creates two
 * ClickListener objects, tagged 1 and 2, that call back into onClick(). dirtyFlags, guarded by
 * synchronized(this), records changes: invalidateAll() sets bit 2 and setViewModel() sets bit 1.
 * executeBindings() takes and clears the flags and attaches the click listeners only when bit 2
 * was set. A click on the back button calls onExpand() and a click on the action image calls
 * onCollapse(), each on the listener current at click time.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickListener;
import feedprofile.FeedProfileAppBarListener;
import feedresources.BindingAttrs;
import feedresources.ViewIds;

public class ContentBindingImpl extends ContentBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings() resolves only the tagged views and the ids
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are tagged views, so these cover
     * 3 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set so the first check reports pending work before invalidateAll() narrows it.
     */
    private long dirtyFlags = -1L;

    /**
     * Carries source id 1; executeBindings() sets it on backButton, and onClick() routes it to
     * onExpand().
     */
    private final View.OnClickListener backClickListener;

    /**
     * Carries source id 2; executeBindings() sets it on actionImage, and onClick() routes it to
     * onCollapse().
     */
    private final View.OnClickListener closeClickListener;

    static {
        sViewsWithIds.put(ViewIds.closeImage, 3);
        sViewsWithIds.put(ViewIds.toolbarTitle, 4);
        sViewsWithIds.put(ViewIds.logoImage, 5);
        sViewsWithIds.put(ViewIds.toolbarDivider, 6);
        sViewsWithIds.put(ViewIds.feedProfileToolbarBackBackground, 7);
        sViewsWithIds.put(ViewIds.feedProfileToolbarShareBackground, 8);
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indices 0 through 8, one per view passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the tagged back button and action
        // image, and slots 3 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (View) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[4], (View) bindings[7], (View) bindings[8]);
        // Clears the layout tags on the three tagged views once they have been resolved into
        // fields.
        backButton.setTag(null);
        rootLayout.setTag(null);
        actionImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        backClickListener = new ClickListener(this, 1);
        closeClickListener = new ClickListener(this, 2);
        // Must run after both listeners exist, because the rebind it requests attaches them in
        // executeBindings().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing them, so a pending bit 1 is dropped. Bit
            // 2 alone still triggers the only work executeBindings() does.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Any id other than 1 or 2 is ignored. The listener is copied to a local so the null check
        // and the call use the same reference.
        if (sourceId != 1) {
            if (sourceId == 2) {
                FeedProfileAppBarListener listener = viewModel;
                if (listener != null) {
                    listener.onCollapse();
                }
            }
        } else {
            FeedProfileAppBarListener listener = viewModel;
            if (listener != null) {
                listener.onExpand();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so this binding never reports a field
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this variable does not belong to this
        // layout.
        if (BindingAttrs.listener == variableId) {
            setViewModel((FeedProfileAppBarListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FeedProfileAppBarListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the listener changed; executeBindings() reads only bit 2, since click listeners read
            // viewModel at click time.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingAttrs.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so bits set while bindings run
            // are kept for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Click listeners are only attached on a full rebind.
        if ((flags & 2L) != 0L) {
            backButton.setOnClickListener(backClickListener);
            actionImage.setOnClickListener(closeClickListener);
        }
    }
}

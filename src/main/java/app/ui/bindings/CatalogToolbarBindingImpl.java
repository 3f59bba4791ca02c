/*
 * Binds the toolbar layout: it resolves eleven views from the inflated root, attaches five click
 * listeners and routes each click to the current AppBarListener. The constructor maps views into
 * slots, clears their tags and builds one ClickForwarder per clickable view. It then calls
 * invalidateAll, whose dirty bit makes the next executeBindings pass attach the listeners. A click
 * reaches onItemClick with the forwarder's source id and reads viewModel at that moment, so a view
 * model set later takes effect without reattaching anything.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click5.ClickForwarder;

import catalog.IdIds;
import catalog.ViewIds;

import ui.appbar.AppBarListener;

public class CatalogToolbarBindingImpl extends CatalogToolbarBinding implements ClickForwarder.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot for views found by id (6 to 10); slots 0 to 5 come from layout tags,
     * and slot 0 becomes toolbarContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 means the listeners must be attached and bit 1 marks a new view model; the
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener closeClickListener;
    static {
        sViewsWithIds.put(ViewIds.back_icon, 6);
        sViewsWithIds.put(ViewIds.subtitle_text, 7);
        sViewsWithIds.put(ViewIds.title_text, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
        sViewsWithIds.put(ViewIds.guideline, 10);
    }

    public CatalogToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CatalogToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[9], (TextView)bindings[8], (TextView)bindings[7], (ImageView)bindings[6], (ImageButton)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[3], (ImageButton)bindings[5], (Guideline)bindings[10]);
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.backButton.setTag(null);
        this.toolbarContainer.setTag(null);
        this.cartIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.closeButton.setTag(null);
        this.setRootTag(root);
        // Each forwarder carries the source id that onItemClick switches on; executeBindings
        // decides which view it serves.
        this.backClickListener = new ClickForwarder(this, 5);
        this.moreClickListener = new ClickForwarder(this, 3);
        this.cartClickListener = new ClickForwarder(this, 4);
        this.searchClickListener = new ClickForwarder(this, 1);
        this.closeClickListener = new ClickForwarder(this, 2);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long rawFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the pass runs wait for the next
            // pass.
            rawFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 2, so a setViewModel call alone (bit 1) skips this block.
        if ((rawFlags & 2L) != 0L) {
            // Source ids by view: back button 1 → onBackClick, search icon 2 → onSearchClick, more
            // icon 3 → onMenuClick, cart icon 4 → onTitleClick, close button 5 → onBackClick.
            this.backButton.setOnClickListener(this.searchClickListener);
            this.cartIcon.setOnClickListener(this.cartClickListener);
            this.searchIcon.setOnClickListener(this.closeClickListener);
            this.moreIcon.setOnClickListener(this.moreClickListener);
            this.closeButton.setOnClickListener(this.backClickListener);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 2 is the only bit executeBindings tests.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount 0), so this never triggers a rebind.
        return false;
    }

    // Dispatches a click to the view model by the listener's source id
    public final void onItemClick(int sourceId, View v) {
        // A null viewModel at click time makes the click a no-op.
        AppBarListener listener;
        boolean hasListener;
        switch(sourceId) {
            case 1:
                hasListener = false;
                listener = viewModel;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                   listener.onBackClick();
                }

                return;
            case 2:
                hasListener = false;
                listener = this.viewModel;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                   listener.onSearchClick();
                }

                return;
            case 3:
                hasListener = false;
                listener = this.viewModel;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                   listener.onMenuClick();
                }

                return;
            case 4:
                hasListener = false;
                listener = this.viewModel;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                   listener.onTitleClick();
                }

                return;
            // Id 5 also ends in onBackClick, then reaches the empty default.
            case 5:
                hasListener = false;
                listener = this.viewModel;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                   listener.onBackClick();
                }

            default:
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for other ids so the caller knows this binding does not use that variable.
        if (IdIds.toolbarViewModel == variableId) {
            setViewModel((AppBarListener) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AppBarListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings ignores bit 1 because clicks read the field directly.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(IdIds.toolbarViewModel);
        // Schedules a rebind; several setter calls before it runs merge into one pass.
        this.requestRebind();
    }
}

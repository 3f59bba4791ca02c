/*
 * Binds seven variables onto the detail panel views and uses a dirty-bit mask so that each rebind
 * touches only the views whose inputs changed. Each setter stores its value in the inherited
 * field, sets its own bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the mask, then applies only the masked updates. Bit
 * 0x80 is the invalidate-all bit set by invalidateAll and folded into every mask, so the first
 * pass after construction applies everything. Help-button clicks go through onViewClick to
 * whatever helpCallback holds at click time.
 */
package app.databinding10;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback2.BoxHelpClickListener;
import app.callback.ClickHandlers;
import app.ids.BindingIds;
import app.ids.ResourceIds;
import app.designsystem.binding.ViewExtensionsKt;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailPanelContentBinding extends DetailPanelBinding implements ClickHandlers.ViewClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 17 of the bindings array. Slots 0 to 5 have no entry here; the
     * private constructor reads them and clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.detail_root, 6);
        sViewsWithIds.put(ResourceIds.detail_icon, 7);
        sViewsWithIds.put(ResourceIds.detail_footnote, 8);
        sViewsWithIds.put(ResourceIds.detail_bottom_divider, 9);
        sViewsWithIds.put(ResourceIds.detail_subtitle_label, 10);
        sViewsWithIds.put(ResourceIds.detail_caption, 11);
        sViewsWithIds.put(ResourceIds.detail_text, 12);
        sViewsWithIds.put(ResourceIds.detail_value, 13);
        sViewsWithIds.put(ResourceIds.detail_divider, 14);
        sViewsWithIds.put(ResourceIds.detail_center_guideline, 15);
        sViewsWithIds.put(ResourceIds.detail_start_guideline, 16);
        sViewsWithIds.put(ResourceIds.detail_end_guideline, 17);
    }

    /**
     * Starts at -1 so hasPendingBindings returns true even before the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    private final View.OnClickListener helpClickListener;

    public DetailPanelContentBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Eighteen slots cover indices 0 through 17, which the private constructor reads.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are dropped. Nothing is lost, because
            // 0x80 is part of every mask and so every view is rebound.
            mDirtyFlags = 1L << 7;
        }

        requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // The field is read at click time, so a callback set after binding still takes effect, and
        // a null callback makes the click do nothing. sourceId is not consulted.
        final BoxHelpClickListener handler = helpCallback;
        final boolean javaHandlerExists = handler != null;

        if (javaHandlerExists) {
            handler.onBoxHelpClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each value is cast without a type check, so a value of the wrong type for a known id
        // throws ClassCastException; unknown ids return false.
        if (BindingIds.count == variableId) {
            setCount((Integer) variable);
        } else if (BindingIds.helpCallback == variableId) {
            setHelpCallback((BoxHelpClickListener) variable);
        } else if (BindingIds.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingIds.title == variableId) {
            setTitle((String) variable);
        } else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.image == variableId) {
            setImage((Bitmap) variable);
        } else if (BindingIds.collapsed == variableId) {
            setCollapsed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer newValue) {
        this.count = newValue;
        
        synchronized (this) {
            // Count's bit is 0x04. Each variable has a distinct bit, so several setters called
            // before one rebind accumulate their bits.
            mDirtyFlags |= 1L << 2;
        }

        notifyPropertyChanged(BindingIds.count);

        super.requestRebind();
    }

    @Override
    public void setHelpCallback(BoxHelpClickListener newValue) {
        this.helpCallback = newValue;

        synchronized (this) {
            // Bit 0x08 appears in no mask in executeBindings, so this setter only schedules a pass
            // that leaves the views as they are.
            mDirtyFlags |= 1L << 3;
        }

        notifyPropertyChanged(BindingIds.helpCallback);

        super.requestRebind();
    }

    @Override
    public void setSubtitle(String newValue) {
        this.subtitle = newValue;

        synchronized (this) {
            mDirtyFlags |= 1L << 5;
        }

        notifyPropertyChanged(BindingIds.subtitle);

        super.requestRebind();
    }

    @Override
    public void setTitle(String newValue) {
        this.title = newValue;

        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }

        notifyPropertyChanged(BindingIds.title);

        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean newValue) {
        this.enabled = newValue;

        synchronized (this) {
            mDirtyFlags |= 1L << 1;
        }

        notifyPropertyChanged(BindingIds.enabled);

        super.requestRebind();
    }

    @Override
    public void setImage(Bitmap newValue) {
        this.image = newValue;

        synchronized (this) {
            mDirtyFlags |= 1L << 4;
        }

        notifyPropertyChanged(BindingIds.image);

        super.requestRebind();
    }

    @Override
    public void setCollapsed(Boolean newValue) {
        this.collapsed = newValue;

        synchronized (this) {
            mDirtyFlags |= 1L << 6;
        }

        notifyPropertyChanged(BindingIds.collapsed);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // The mask is snapshotted and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // local copies of the bound variables
        final String localTitle = title;
        final Boolean localEnabled = enabled;
        final Integer localCount = count;
        final Bitmap localImage = image;
        final String localSubtitle = subtitle;
        final Boolean localCollapsed = collapsed;

        // dirty bits of each variable, plus the invalidate-all bit 0x80
        final long mask0 = 0x81L & dirtyFlags;
        final long mask1 = 0x82L & dirtyFlags;
        final long mask2 = 0x84L & dirtyFlags;
        final long mask3 = 0x90L & dirtyFlags;
        final long mask4 = 0xa0L & dirtyFlags;
        final long mask5 = 0xc0L & dirtyFlags;

        int colorRes = 0;
        boolean notCollapsed = false;

        if (mask2 != 0L) {
            // A null count unboxes to 0, and the result is passed to rootFrame as its background
            // color resource.
            colorRes = ViewDataBinding.safeUnbox(localCount);
        }

        if (mask5 != 0L) {
            // A null collapsed unboxes to false, so notCollapsed is true; the help button is then
            // passed true while groupDetails is passed null.
            notCollapsed = !ViewDataBinding.safeUnbox(localCollapsed);
        }

        if (mask5 != 0L) {
            ViewExtensionsKt.setVisible(groupDetails, localCollapsed);
            ViewExtensionsKt.setVisible(helpButton, notCollapsed);
        }

        if (mask0 != 0L) {
            TextViewBindingAdapter.setText(titleText, localTitle);
        }

        // The click listener is attached only on a full rebind because it never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0L) {
            helpButton.setOnClickListener(helpClickListener);
        }

        if (mask2 != 0L) {
            ViewBindingKt.setBackgroundColorRes(rootFrame, colorRes);
        }

        if (mask1 != 0L) {
            ViewExtensionsKt.setVisible(rootFrame, localEnabled);
        }

        if (mask4 != 0L) {
            TextViewBindingAdapter.setText(subtitleText, localSubtitle);
        }

        if (mask3 != 0L) {
            ViewBindingKt.setImageBitmapIfNotNull(thumbnail, localImage);
        }
    }

    private DetailPanelContentBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root, @Nullable Object[] bindings) {
        // Pairs each array slot with its constructor parameter. Slots 6 and 0 are distinct, so the
        // inherited root field gets the id-mapped ConstraintLayout while rootFrame keeps slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (Group) bindings[4],
            (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[12],
            (TextView) bindings[5], (AppCompatImageView) bindings[7], (View) bindings[14],
            (TextView) bindings[11], (View) bindings[9], (Guideline) bindings[16],
            (Guideline) bindings[15], (Guideline) bindings[17], (TextView) bindings[13],
            (TextView) bindings[1], (TextView) bindings[8], (ImageView) bindings[2]);

        // Clears the tags of the slot 0 to 5 views before the root tag is set.
        groupDetails.setTag(null);
        titleText.setTag(null);
        helpButton.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        subtitleText.setTag(null);
        thumbnail.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, so the first pass, which carries 0x80, attaches it to
        // helpButton.
        helpClickListener = new ClickHandlers(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }
}

/*
 * Concrete binding for the radio row layout: it maps 13 slots, the root and twelve id-tagged
 * views, and passes them to the abstract parent. It keeps one dirty flag with no variables or
 * observed fields, so executeBindings only resets the flag that invalidateAll sets.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normemex.android.core.image.RemoteImageView;

import res.R;

public class RadioRowLayoutBinding extends RadioRowBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private long dirtyFlags;
    
    static {
        includedLayouts = null;
        (viewIdSparseArray = new SparseIntArray()).put(R.id.row_icon, 1);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.caption_text, 2);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.row_badge, 3);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.row_title, 4);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.bottom_divider, 5);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.primary_label, 6);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.primary_radio, 7);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.middle_divider, 8);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.secondary_label, 9);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.secondary_radio, 10);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.details_group, 11);
        RadioRowLayoutBinding.viewIdSparseArray.put(R.id.top_divider, 12);
    }
    
    public RadioRowLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 13 slots: 0 for the root and 1 to 12 from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, RadioRowLayoutBinding.includedLayouts, RadioRowLayoutBinding.viewIdSparseArray));
    }
    
    private RadioRowLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views go in the parent's parameter order, not slot order: row_title (4) becomes
        // titleText, caption_text (2) subtitleText, row_badge (3) badgeImage and the root (0)
        // container.
        super(dataBindingComponent, view, 0, (TextView)array[4], (View)array[12], (Group)array[11], (View)array[5], (RadioButton)array[7], (TextView)array[6], (View)array[8], (RadioButton)array[10], (TextView)array[9], (ConstraintLayout)array[0], (RemoteImageView)array[1], (TextView)array[2], (AppCompatImageView)array[3]);
        this.dirtyFlags = -1L;
        // container is already set by the parent constructor, so the root's tag is cleared through
        // it; this class keeps no separate root field.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A flag of 1 marks a pending pass; hasPendingBindings returns true until
            // executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding for the switch section: the root includes five row layouts in slots 1 to 5, and
 * six plain views fill slots 6 to 11. Each included row is a local field whose whole-object change
 * sets its own dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all reach through to the five rows, so the section and its rows act as one unit.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import res.BR;
import res.R;

public class SwitchSectionLayoutBinding extends SwitchSectionBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    // dirty bits: 1 whiteScreenLoading, 2 imageTextRow, 4 radioRow, 8 imagePairRow, 0x10 threeTextRow, 0x20 invalidate all
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[] { "mp_payment_content_row", "mp_meal_card_full_row", "mp_meal_card_simple_row", "mp_commom_error_state_no_image", "mp_white_screen_loading" }, new int[] { 1, 2, 3, 4, 5 }, new int[] { R.layout.mp_payment_content_row, R.layout.mp_meal_card_full_row, R.layout.mp_meal_card_simple_row, R.layout.mp_commom_error_state_no_image, R.layout.mp_white_screen_loading });
        (viewIdSparseArray = new SparseIntArray()).put(R.id.section_footer, 6);
        // Slot 1 holds mp_payment_content_row, 2 mp_meal_card_full_row, 3 mp_meal_card_simple_row,
        // 4 mp_commom_error_state_no_image and 5 mp_white_screen_loading, all included under the
        // root at slot 0; this id table covers slots 6 to 11.
        SwitchSectionLayoutBinding.viewIdSparseArray.put(R.id.section_description, 7);
        SwitchSectionLayoutBinding.viewIdSparseArray.put(R.id.section_title, 8);
        SwitchSectionLayoutBinding.viewIdSparseArray.put(R.id.section_switch, 9);
        SwitchSectionLayoutBinding.viewIdSparseArray.put(R.id.section_divider, 10);
        SwitchSectionLayoutBinding.viewIdSparseArray.put(R.id.section_details_group, 11);
    }
    
    public SwitchSectionLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 12 slots cover the root, the five includes and the six views, up to slot 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, SwitchSectionLayoutBinding.includedLayouts, SwitchSectionLayoutBinding.viewIdSparseArray));
    }
    
    private SwitchSectionLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 5 local fields, one per included row; slot 1 is cast to RadioRowBinding, 2 to
        // ImageTextBinding, 3 to ImageTextPairBinding, 4 to ThreeTextBinding and 5 to
        // WhiteScreenLoadingBinding, so each include must produce that binding type.
        super(dataBindingComponent, view, 5, (TextView)array[8], (View)array[10], (TextView)array[7], (RadioRowBinding)array[1], (ThreeTextBinding)array[4], (WhiteScreenLoadingBinding)array[5], (ImageTextBinding)array[2], (ImageTextPairBinding)array[3], (Group)array[11], (TextView)array[6], (SwitchCompat)array[9]);
        // Replaced at once by invalidateAll, which sets 0x20.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * As in every change handler here, only BR._all counts and any other field id returns false;
     * this one sets bit 4.
     */
    private boolean onChangeRadioRow(final RadioRowBinding radioRow, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeThreeTextRow(final ThreeTextBinding threeTextRow, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeWhiteScreenLoading(final WhiteScreenLoadingBinding whiteScreenLoading, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeImageTextRow(final ImageTextBinding imageTextRow, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeImagePairRow(final ImageTextPairBinding imagePairRow, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are read under the lock and the rows outside it, stopping at the first row
        // that reports pending work.
        return this.radioRow.hasPendingBindings() || this.imageTextRow.hasPendingBindings() || this.imagePairRow.hasPendingBindings() || this.threeTextRow.hasPendingBindings() || this.whiteScreenLoading.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: this sets 0x20 (32); if radioRow then reports a change the flag becomes
            // 0x24 (36), and executeBindings resets it to 0.
            this.dirtyFlags = 32L;
        }
        // Each row is invalidated before requestRebind, so the rows have pending work when the
        // pass begins.
        this.radioRow.invalidateAll();
        this.imageTextRow.invalidateAll();
        this.imagePairRow.invalidateAll();
        this.threeTextRow.invalidateAll();
        this.whiteScreenLoading.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field ids: 0 whiteScreenLoading, 1 imageTextRow, 2 radioRow, 3 imagePairRow, 4
        // threeTextRow; the dirty bit for id n is 1 shifted left by n.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeThreeTextRow((ThreeTextBinding)o, n2);
            }
            case 3: {
                return this.onChangeImagePairRow((ImageTextPairBinding)o, n2);
            }
            case 2: {
                return this.onChangeRadioRow((RadioRowBinding)o, n2);
            }
            case 1: {
                return this.onChangeImageTextRow((ImageTextBinding)o, n2);
            }
            case 0: {
                return this.onChangeWhiteScreenLoading((WhiteScreenLoadingBinding)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is set here first and then handed to every included row, so they all observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.radioRow.setLifecycleOwner(lifecycleOwner);
        this.imageTextRow.setLifecycleOwner(lifecycleOwner);
        this.imagePairRow.setLifecycleOwner(lifecycleOwner);
        this.threeTextRow.setLifecycleOwner(lifecycleOwner);
        this.whiteScreenLoading.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit at once; the section binds no values of its own, so its only work
            // is to run the rows.
            this.dirtyFlags = 0L;
        }
        // Rows run synchronously in a fixed order, radioRow first and whiteScreenLoading last.
        ViewDataBinding.executeBindingsOn(this.radioRow);
        ViewDataBinding.executeBindingsOn(this.imageTextRow);
        ViewDataBinding.executeBindingsOn(this.imagePairRow);
        ViewDataBinding.executeBindingsOn(this.threeTextRow);
        ViewDataBinding.executeBindingsOn(this.whiteScreenLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

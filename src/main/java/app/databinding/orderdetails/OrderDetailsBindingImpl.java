/*
 * Concrete binding for the order details layout. A static table maps view ids to slots in the
 * array that mapBindings fills from the inflated tree. The private constructor casts those slots
 * into the parent's fields and keeps slot 0 as the root LinearLayout. Dirty flags track pending
 * rebinds, but because no variables exist, executeBindings only clears them.
 */
package app.databinding.orderdetails;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.ResourceIds;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending binding work, read and written only inside synchronized blocks; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are slot indexes into the Object[] handed to the private constructor. Slot 0 is
        // the root view, so numbering starts at 1 and ends at 13.
        sparseIntArray.put(ResourceIds.scrollView, 1);
        sparseIntArray.put(ResourceIds.valueContainer, 2);
        sparseIntArray.put(ResourceIds.animationView, 3);
        sparseIntArray.put(ResourceIds.footerView, 4);
        sparseIntArray.put(ResourceIds.commentLayout, 5);
        sparseIntArray.put(ResourceIds.totalView, 6);
        sparseIntArray.put(ResourceIds.priceView, 7);
        sparseIntArray.put(ResourceIds.comment, 8);
        sparseIntArray.put(ResourceIds.coupon, 9);
        sparseIntArray.put(ResourceIds.couponLayout, 10);
        sparseIntArray.put(ResourceIds.subtitleView, 11);
        sparseIntArray.put(ResourceIds.titleView, 12);
        sparseIntArray.put(ResourceIds.actionView, 13);
    }

    public OrderDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 14 is the root plus the 13 id-mapped views. sIncludes is null because
        // no included layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting flag 2 makes hasPendingBindings return true until executeBindings runs after
            // the requested rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so execution only resets the flags, under the same lock that
            // invalidateAll uses.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private OrderDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast has to match the slot table. For example, slot 3 becomes animationView, and
        // slot 2 (valueContainer) becomes dividerView. A slot whose view has a different type
        // throws ClassCastException here.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[3], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[7], (TextView) objArr[6], (TextInputEditText) objArr[8], (TextInputLayout) objArr[5], (TextInputEditText) objArr[9], (TextInputLayout) objArr[10], (TextView) objArr[13], (TextView) objArr[4], (ScrollView) objArr[1], (View) objArr[2]);
        // Starts with all bits set; invalidateAll at the end of this constructor immediately
        // replaces the value with 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootLayout = linearLayout;
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no variables are stored.
        return true;
    }
}

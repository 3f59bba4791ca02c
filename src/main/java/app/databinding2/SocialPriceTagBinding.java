/*
 * Binds a price tag layout that includes a second binding. INCLUDES tells mapBindings to put the
 * included rectangle_price_tag binding at slot 1, while an image and a PriceTagView are found by
 * id at slots 2 and 3. The constructor hands these to PriceTagBinding and passes the inherited
 * stripePriceTag to setContainedBinding. Later calls forward to stripePriceTag: invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner on and
 * executeBindings runs it. A change reported through observed field 0 sets dirty bit 1 so this
 * binding rebinds too.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.nortalin.cards.social.content.PriceTagView;

public class SocialPriceTagBinding extends PriceTagBinding{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // Sized to the four binding slots of this layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at index 0; its binding goes to slot 1 and is inflated
        // from the rectangle_price_tag layout id.
        INCLUDES.setIncludes(0, new String[] { "rectangle_price_tag" }, new int[] { 1 }, new int[] { AppResources.LayoutIds.rectangle_price_tag });
        (VIEWS_WITH_IDS = new SparseIntArray()).put( AppResources.ViewIds.price_tag_image, 2);
        // Id'd views start at slot 2 because slot 1 holds the include.
        SocialPriceTagBinding.VIEWS_WITH_IDS.put(AppResources.ViewIds.price_tag_view, 3);
    }
    
    private long dirtyFlags;
    private final ConstraintLayout root;
    
    public SocialPriceTagBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, SocialPriceTagBinding.INCLUDES, SocialPriceTagBinding.VIEWS_WITH_IDS));
    }
    
    private SocialPriceTagBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // One observed field slot is reserved, and onFieldChange treats local id 0 as the included
        // binding. Order: image 2, PriceTagView 3, included binding 1.
        super(dataBindingComponent, view, 1, (ImageView)array[2], (PriceTagView)array[3], (GuidelineBinding)array[1]);
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout)array[0]).setTag((Object)null);
        // Sets this binding as the container of the included one, so a rebind the child requests
        // is passed up here.
        this.setContainedBinding(this.stripePriceTag);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    private boolean onIncludedChanged(final GuidelineBinding guidelineBinding, final int n) {
        // Only the AppResources.BindingVariables.all change id counts; any other id leaves the
        // flags alone and returns false.
        if (n == AppResources.BindingVariables.all) {
            synchronized (this) {
                // ORed in so bit 2 from invalidateAll is kept; for example, flags of 2 become 3.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no own flags set, a pending pass in the included binding still counts; it is
        // checked outside the lock.
        if (this.stripePriceTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's own flag and bit 1 the include's; the assignment drops any
            // bit 1 set earlier.
            this.dirtyFlags = 2L;
        }
        // Invalidates the child too, so both rebind on the next pass.
        this.stripePriceTag.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the only one reserved, and it belongs to the included binding.
        if (n != 0) {
            return false;
        }
        return this.onIncludedChanged((GuidelineBinding)o, n2);
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner.
        this.stripePriceTag.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pass as part of this one.
        ViewDataBinding.executeBindingsOn(this.stripePriceTag);
    }
}

/*
 * Implements SocialPriceTagCardBinding for a layout with no variables, whose one observed
 * dependency is an included layout held as a GuidelineBinding in stripeTag. mapBindings fills
 * eight slots: the outer root in 0, the include in 1 and six views found by id in 2 to 7. The
 * private constructor passes seven of them to the base, keeps the outer root itself, adopts the
 * include as a contained binding and invalidates everything. A VIEW_MODEL change on the include
 * sets bit 0, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.nortalin.cards.social.content.PriceTagView;

public class PriceTagSectionBinding extends SocialPriceTagCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs under slot 0 and its binding lands in slot 1; the size of 8 matches
        // the eight slots.
        sIncludes.setIncludes(0, new String[]{"rectangle_price_tag"}, new int[]{1},
                new int[]{LayoutIds.RECTANGLE_PRICE_TAG});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ROOT_LAYOUT, 2);
        sViewsWithIds.put(ViewIds.VIDEO_SURFACE, 3);
        sViewsWithIds.put(ViewIds.TITLE_TEXT, 4);
        sViewsWithIds.put(ViewIds.ICON_IMAGE, 5);
        sViewsWithIds.put(ViewIds.FONT_ICON, 6);
        sViewsWithIds.put(ViewIds.PRICE_TAG, 7);
    }

    /**
     * The outer root from slot 0. It is a different view from the base's rootLayout, which is the
     * ViewIds.ROOT_LAYOUT view from slot 2.
     */
    private final ConstraintLayout rootLayout3;

    // bit 0: included binding changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public PriceTagSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only the include's VIEW_MODEL property counts. Returning true lets ViewDataBinding schedule
     * a rebind, while other ids return false.
     */
    private boolean onChangeIncludedViewModel(GuidelineBinding IncludedViewModel, int fieldId) {
        if (fieldId == BindingVariables.VIEW_MODEL) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stripeTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 becomes bit 1, value 2, and the include
            // is invalidated as well.
            this.dirtyFlags = 1 << 1;
        }
        this.stripeTag.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.stripeTag.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.stripeTag);
    }

    private PriceTagSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: thumbnail from slot 5, font icon 6, price
        // tag 7, video surface 3, include 1, title 4 and inner layout 2.
        super(bindingComponent, root, 1, (ImageView) bindings[5]
                , (FontIcon) bindings[6]
                , (PriceTagView) bindings[7]
                , (SurfaceView) bindings[3]
                , (GuidelineBinding) bindings[1]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setContainedBinding(this.stripeTag);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedViewModel((GuidelineBinding) variable, fieldId);
        }
        return false;
    }
}

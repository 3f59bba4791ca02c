/*
 * Concrete binding for the description layout. It maps the inflated views into slots, then copies
 * title, subtitle and visibility from the ReplacementItemsInfoArgs state into the views.
 * setDescriptionState and invalidateAll set bits in dirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits in one synchronized step, and
 * updates the views only when bit 0x1 or 0x2 is set. The constructor ends with invalidateAll, so
 * the first pass always writes the views, even before any state is set.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import replacement.info.ReplacementItemsInfoArgs;
import replacementitems.BindingVariables;
import replacementitems.GroceriesViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GroceriesDescriptionBinding extends GroceriesDescriptionBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the description_text id to slot 4 of the bindings array. Slots 0 to 3 are filled from
     * the layout's binding tags during mapping.
     */
    private static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(GroceriesViewIds.description_text, 4);
    }

    private final LinearLayout rootLayout;
    private final ImageView iconImage;
    /**
     * Bit 0x1 marks a new description state and bit 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public GroceriesDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns a five-slot array. The private constructor below
        // reads views out of it by index, so those indexes must agree with viewIdsMap and the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. The value 2 alone is enough because
            // executeBindings tests the mask 0x3, which covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescriptionState(ReplacementItemsInfoArgs descriptionState) {
        this.mDescriptionState = descriptionState;
        synchronized (this) {
            // Marks the state dirty. notifyPropertyChanged then informs observers of the
            // descriptionState property, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingVariables.descriptionState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits, and the next pass sees them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int shouldShowInfoIcon = 0;
        String howItWorksText = null;
        String howItWorksTitle = null;
        ReplacementItemsInfoArgs descriptionState = this.mDescriptionState;
        // 0x3 covers both the state bit and the invalidation bit. With a null state the views get
        // null text and visibility 0, which is the value of View.VISIBLE.
        if ((dirtyFlags & 0x3) != 0) {
            if (descriptionState != null) {
                shouldShowInfoIcon = descriptionState.getVisibility();
            }
            if (descriptionState != null) {
                howItWorksText = descriptionState.getTitle();
            }
            if (descriptionState != null) {
                howItWorksTitle = descriptionState.getSubTitle();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.textHowItWorks, howItWorksText);
            TextViewBindingAdapter.setText(this.textHowItWorksSubtitle, howItWorksTitle);
            // getVisibility is passed straight to setVisibility, so it has to return a View
            // visibility constant such as View.GONE.
            this.iconImage.setVisibility(shouldShowInfoIcon);
        }
    }

    private GroceriesDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout observes no LiveData or nested bindings, which is
        // why onFieldChange returns false. Slots 4, 3 and 2 become descriptionText, textHowItWorks
        // and textHowItWorksSubtitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find these views during mapping. descriptionText was found by id
        // and is not cleared here.
        this.textHowItWorks.setTag(null);
        this.textHowItWorksSubtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // descriptionState is the layout's only variable.
        if (BindingVariables.descriptionState == variableId) {
            setDescriptionState((ReplacementItemsInfoArgs) variable);
            return true;
        }
        return false;
    }
}

package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the second post card's detail header, a layout with several root views and no id map,
 * so mapBindings places the five views by position in its array.
 */
public class GuidelineButtonBindingImpl extends GuidelineButtonBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // With no id map, views are found only by their position in the array.
        VIEWS_WITH_IDS = null;
    }

    private long dirtyFlags;

    public GuidelineButtonBindingImpl(final DataBindingComponent dataBindingComponent, final View[] array) {
        // The 5 is the number of binding slots: one for each root view of the layout.
        this(dataBindingComponent, array, ViewDataBinding.mapBindings(dataBindingComponent, array, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private GuidelineButtonBindingImpl(final DataBindingComponent dataBindingComponent, final View[] array, final Object[] array2) {
        // Slots in layout order: title 0, subtitle 1, post title 2, see-more dots 3, button 4.
        super(dataBindingComponent, array[0], 0, (View) array2[4], (View) array2[3], (TextView) array2[2], (TextView) array2[1], (TextView) array2[0]);
        this.dirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.seeMoreDots.setTag((Object) null);
        this.socialPostTitle.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(array);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound; executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

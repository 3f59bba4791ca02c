/*
 * Binds a quick-add item row whose only bound behaviour is a fixed strike-through on the
 * original-price text. There are no variables and no observed values, so the single dirty bit is
 * set only through invalidateAll, and each pass triggered by it re-applies the strike-through.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ids2.Ids;
import br.com.miretec.core.toolkit.view.QuickAddButton;
import ui.binding6.ViewBindingKt;

public class QuickAddItemBinding2 extends QuickAddItemBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts as all ones. The constructor's invalidateAll reduces it to 1, and no other value is
     * set afterwards.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.itemImage, 2);
        VIEWS_WITH_IDS.put(Ids.itemDivider, 3);
        VIEWS_WITH_IDS.put(Ids.quickAddButton, 4);
        VIEWS_WITH_IDS.put(Ids.itemDescription, 5);
        VIEWS_WITH_IDS.put(Ids.itemDetails, 6);
        VIEWS_WITH_IDS.put(Ids.itemTag, 7);
        VIEWS_WITH_IDS.put(Ids.itemTitle, 8);
    }

    public QuickAddItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuickAddItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 1 is the tagged original-price text and slots 2 to 8 are
        // found by id.
        super(bindingComponent, root, 0, (TextView)bindings[8], (ImageView)bindings[2], (TextView)bindings[1], (View)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (QuickAddButton)bindings[4], (TextView)bindings[7]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.originalPrice.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object arg1, int arg2) {
        // Nothing is ever registered, so no change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0;
        }

        // The strike-through of the original price is fixed, so it is applied again only after invalidateAll.
        if((currentDirtyFlags & 1L) != 0L) {
            ViewBindingKt.setStrikeThrough(originalPrice, true);
        }
    }
}

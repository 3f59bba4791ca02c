/*
 * Concrete binding for a layout with a header text, two cards that each hold an image, title and
 * description, price, caption and info texts, a badge and a spacer. mapBindings fills a
 * fifteen-slot array with the root ConstraintLayout in slot 0, and the private constructor casts
 * the other fourteen slots into the parent's constructor. With no variables or observed fields,
 * binding state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;

public class ProductListItemBindingImpl extends ProductCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so a bind is pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.badge, 1);
        viewIdMap.put(ViewIds.spacer, 2);
        viewIdMap.put(ViewIds.header_text, 3);
        viewIdMap.put(ViewIds.primary_card, 4);
        viewIdMap.put(ViewIds.primary_image, 5);
        viewIdMap.put(ViewIds.secondary_card, 6);
        viewIdMap.put(ViewIds.secondary_image, 7);
        viewIdMap.put(ViewIds.primary_title, 8);
        viewIdMap.put(ViewIds.primary_description, 9);
        viewIdMap.put(ViewIds.secondary_title, 10);
        viewIdMap.put(ViewIds.secondary_description, 11);
        viewIdMap.put(ViewIds.price_text, 12);
        viewIdMap.put(ViewIds.caption_text, 13);
        viewIdMap.put(ViewIds.info_text, 14);
    }

    public ProductListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: header_text (3), info_text (14),
        // caption_text (13), badge (1), primary_card (4), primary_image (5), secondary_card (6),
        // secondary_image (7), primary_description (9), secondary_description (11), primary_title
        // (8), secondary_title (10), price_text (12), spacer (2). Any change to viewIdMap must be
        // mirrored here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
                , (ImageView) bindings[5]
                , (CardView) bindings[6]
                , (ImageView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind now that all fields are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds one dish row. setDish, setPendingAction and setActionHandler each store a value, set one
 * dirty bit and request a rebind. executeBindings later reads the dish to fill the title, the
 * quantity subtitle and the logo preview. Only the dish bit 0x1 and the invalidate bit 0x8 drive
 * view updates. The event and the handler are read only when the overlay is clicked, through the
 * ClickListener built in the constructor, which calls back into onItemClick. Dirty bits are set
 * and taken under the instance lock, so each pass takes every bit set so far and leaves later ones
 * for the next pass.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.order.details.presentation.custom.PriveRexPreview;
import app.orderdetail.listener.ClickListener;
import priverex.PriveRexPreviewKt;
import app.designsystem.binding.ViewExtensionsKt;
import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import java.util.List;
import resources.AttrRes;
import resources.PluralsRes;
import resources.ViewIds;
import app.bag.summary.OrderItemListHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DishItemBinding extends DishItemBaseBinding implements ClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dish image is the only view looked up by id and lands in slot 5; mapBindings fills
        // slots 0 to 4 from the rest of the layout.
        sViewsWithIds.put(ViewIds.dishImage, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public DishItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (PriveRexPreview) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the binding tags on the views that expressions or the click listener touch, root
        // included, once mapBindings has located them.
        this.logosPreview.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets only bit 0x8, which both masks in executeBindings include, so the first pass fills
        // every text and attaches clickListener to the overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a later setPendingAction takes effect without a
        // rebind. With a null handler the click is dropped, while a null pending action is still
        // passed on.
        boolean actionHandlerJavaLangObjectNull = false;
        OrderEvent2 pendingAction = mPendingAction;
        OrderDetailViewModel actionHandler = mActionHandler;
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);

        if (actionHandlerJavaLangObjectNull) {
            // actionHandler.dispatchViewAction(pendingAction)
            actionHandler.dispatchViewAction(pendingAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three ids this layout declares. For a known id, a value of the
        // wrong type makes the cast throw ClassCastException.
        if (AttrRes.dish == variableId) {
            setDish((OrderItemListHeader) variable);
        } else if (AttrRes.pendingAction == variableId) {
            setPendingAction((OrderEvent2) variable);
        } else if (AttrRes.actionHandler == variableId) {
            setActionHandler((OrderDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDish(@Nullable OrderItemListHeader Dish) {
        // Stores the dish before setting bit 0x1 under the lock, so a pass that takes the bit also
        // sees the new dish. notifyPropertyChanged then tells observers of this binding that the
        // dish changed.
        this.mDish = Dish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AttrRes.dish);
        super.requestRebind();
    }

    @Override
    public void setPendingAction(@Nullable OrderEvent2 PendingAction) {
        this.mPendingAction = PendingAction;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new pending action updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AttrRes.pendingAction);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable OrderDetailViewModel actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            // Bit 0x4 likewise triggers no view update; the handler is read only in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AttrRes.actionHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears all dirty bits at once; bits set after this point stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemListHeader dish = mDish;
        int dishQuantity = 0;
        String dishTitle = null;
        boolean logosPreviewVisibleNotDishExpanded = false;
        List<String> priveRexUrls = null;
        String titleViewAndroidStringFromPluralsDishItemsDishQuantityDishQuantity = null;
        boolean dishExpanded = false;

        // 0x9 combines the dish bit 0x1 and the invalidate bit 0x8. For example, flags 0x2 from
        // setPendingAction alone skip this whole block.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null dish the defaults stay: quantity 0, null title and URLs, and
                // expanded false. The logo preview is then shown and the subtitle uses the plural
                // form for 0.
                if (dish != null) {
                    // read dish.quantity
                    dishQuantity = dish.getQuantity();
                    // read dish.title
                    dishTitle = dish.getTitle();
                    // read dish.expanded
                    dishExpanded = dish.isExpanded();
                    // read dish.logosUrls
                    priveRexUrls = dish.getLogosUrls();
                }

                // result discarded
                subtitleView.getResources().getQuantityString(PluralsRes.items, dishQuantity, Integer.valueOf(dishQuantity));
                // Picks the plural form for the quantity and formats the same number into it;
                // quantity 3, for example, selects the form for 3 and inserts 3.
                titleViewAndroidStringFromPluralsDishItemsDishQuantityDishQuantity = subtitleView.getResources().getQuantityString(PluralsRes.items, dishQuantity, Integer.valueOf(dishQuantity));

                // read !(dish.expanded)
                logosPreviewVisibleNotDishExpanded = !(dishExpanded);
        }
        // Repeats the 0x9 test so the views are written only when the values above were just
        // computed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The logo preview is visible only while the dish is not expanded.
            ViewExtensionsKt.setVisible(this.logosPreview, logosPreviewVisibleNotDishExpanded);
            // Passes the dish's logo URLs, possibly null, and the fixed value 3 to the preview's
            // binding helper.
            PriveRexPreviewKt.bindLogos(this.logosPreview, priveRexUrls, 3);
            TextViewBindingAdapter.setText(this.titleView, dishTitle);
            TextViewBindingAdapter.setText(this.subtitleView, titleViewAndroidStringFromPluralsDishItemsDishQuantityDishQuantity);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each full invalidation, never on a plain dish change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.overlayView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): dish
        flag 1 (0x2L): pendingAction
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}

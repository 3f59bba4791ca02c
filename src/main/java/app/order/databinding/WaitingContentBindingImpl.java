/*
 * Fills the waiting-content layout from a single WaitingFinalStateUIModel: dates, titles, order
 * details, an icon, a colored value and an optional express icon beside the delivery text.
 * setContent stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings clears
 * the flags under the lock, reads every property once and writes each one to its view. The
 * variable is registered under BR.viewModel, which setVariable routes to setContent. The image
 * view and the title text are located but never bound here.
 */
package app.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BR;

public class WaitingContentBindingImpl extends WaitingContentBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        // These views are located by id rather than by binding tag: imageView takes slot 8 and the
        // title text takes slot 9. Slots 0 to 7 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.id.imageView, 8);
        sViewsWithIds.put(app.resources.R.id.contentTitleText, 9);
    }

    public WaitingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots cover the eight tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WaitingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot to field: 0 container, 1 iconView, 2 valueText, 3 actionText, 4 footerText, 5
        // subtitleText, 6 hintText, 7 labelText, 8 imageView, 9 titleText. The order follows the
        // base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the eight tag-located views have their tags cleared; imageView and titleText are
        // not touched here.
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(@Nullable app.order.waiting.WaitingFinalStateUIModel Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.viewModel, the same id that setVariable accepts, so listeners
        // keyed on that id see content updates.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // content
        app.order.waiting.WaitingFinalStateUIModel content = mContent;
        java.lang.String contentCreateAt = null;
        java.lang.String contentDeliveryAtTitle = null;
        java.lang.String contentDeliveryAt = null;
        java.lang.String contentOrderDetails = null;
        int contentIcon = 0;
        int contentExpressIcon = 0;
        java.lang.String contentTitle = null;
        int contentColor = 0;
        java.lang.String contentOrderDetailsTitle = null;
        boolean contentShouldShowExpressIcon = false;

        // Mask 0x3 covers the content bit and the invalidate bit. With a null model every string
        // stays null, the icon, express icon and color stay 0, and the express flag stays false,
        // so every text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.createAt
                    contentCreateAt = content.getCreateAt();
                    // read content.deliveryAtTitle
                    contentDeliveryAtTitle = content.getDeliveryAtTitle();
                    // read content.deliveryAt
                    contentDeliveryAt = content.getDeliveryAt();
                    // read content.orderDetails
                    contentOrderDetails = content.getOrderDetails();
                    // read content.icon
                    contentIcon = content.getIcon();
                    // read content.expressIcon
                    contentExpressIcon = content.getExpressIcon();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.color
                    contentColor = content.getColor();
                    // read content.orderDetailsTitle
                    contentOrderDetailsTitle = content.getOrderDetailsTitle();
                    // read content.getShouldShowExpressIcon()
                    contentShouldShowExpressIcon = content.getShouldShowExpressIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, contentCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contentDeliveryAt);
            // The express icon is attached as a drawable on the delivery text, with the show flag
            // passed alongside it. The other three arguments are null.
            order.progress.view.WaitingViewExtensionsKt.setDrawables(this.subtitleText, contentExpressIcon, null, null, contentShouldShowExpressIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, contentDeliveryAtTitle);
            image.ImageLoader.setImageRes(this.iconView, contentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, contentTitle);
            // The value text takes both its title and its color resource from the same model, so
            // the color is 0 whenever the model is null.
            ui.binding6.ViewBindingKt.setTextColorRes(this.valueText, contentColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, contentOrderDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, contentOrderDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setContent((app.order.waiting.WaitingFinalStateUIModel) variable);
            return true;
        }
        return false;
    }
}

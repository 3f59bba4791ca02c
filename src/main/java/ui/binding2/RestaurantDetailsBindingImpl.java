/*
 * Concrete binding for the restaurant details layout, with one variable, an EvneVoDialogViewModel,
 * and two included layouts whose bindings it owns. mapBindings fills a sixteen-slot array: slot 0
 * holds the NoAnimationConstraintLayout root, slot 1 the ConstraintLayout that contains both
 * includes, slots 2 and 3 the description and banner bindings, and slots 4 to 15 the views with
 * ids. Setting the view model marks a dirty bit and requests a rebind. The next executeBindings
 * then hands the model to the banner and runs both children's pending passes.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.menu.legacy.view.RestaurantInfo;
import br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodView;
import br.com.miretec.merchant.menu.legacy.view.custom.RestaurantMinimumPrice;
import br.com.miretec.merchant.view.RestaurantEvaluation;

import delivery.modes.dialog.EvneVoDialogViewModel;

public class RestaurantDetailsBindingImpl extends RestaurantDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits under synchronized(this): 1 for a banner change, 2 for a description change, 8
     * for a new view model and 16 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both includes sit under the view in slot 1. The payment methods description goes to slot
        // 2 and the light banner card to slot 3, which matches the casts in the private
        // constructor.
        sIncludes.setIncludes(1, new String[]{
                "merchant_menu_payment_methods_description",
                "restaurant_light_banner_card"
        }, new int[]{2, 3}, new int[]{
                app.res.ids2.CatalogLayoutIds.merchantMenuPaymentMethodsDescription,
                app.res.ids2.CatalogLayoutIds.restaurantLightBannerCard
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ids2.ViewId.divider, 4);
        sViewsWithIds.put(app.res.ids2.ViewId.startGuideline, 5);
        sViewsWithIds.put(app.res.ids2.ViewId.endGuideline, 6);
        sViewsWithIds.put(app.res.ids2.ViewId.topDivider, 7);
        sViewsWithIds.put(app.res.ids2.ViewId.titleView, 8);
        sViewsWithIds.put(app.res.ids2.ViewId.logo, 9);
        sViewsWithIds.put(app.res.ids2.ViewId.restaurantInfo, 10);
        sViewsWithIds.put(app.res.ids2.ViewId.evaluation, 11);
        sViewsWithIds.put(app.res.ids2.ViewId.deliveryMethod, 12);
        sViewsWithIds.put(app.res.ids2.ViewId.discountProgress, 13);
        sViewsWithIds.put(app.res.ids2.ViewId.minimumPrice, 14);
        sViewsWithIds.put(app.res.ids2.ViewId.icon, 15);
    }

    public RestaurantDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The description child is checked before the banner, and both checks run outside this
        // object's lock.
        if (this.descriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. The value 16 alone still triggers the view-model push in
            // executeBindings, because that test accepts either 8 or 16.
            mDirtyFlags = 16;
        }
        this.descriptionBinding.invalidateAll();
        this.bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerBinding((RestaurantBannerBinding) variable, variableId);
            case 1:
                return onChangeDescriptionBinding((AbstractTextPairBinding) variable, variableId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.descriptionBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EvneVoDialogViewModel viewModel) {
        // The model is stored before bit 8 is set, so any pass that sees the bit reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // Notifies property listeners under the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(app.res.ids2.DimenIds.sweepAngle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A change that arrives during the rest of
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvneVoDialogViewModel viewModel = this.viewModel;
        // 24 = view model changed (8) | everything invalidated (16)
        if ((dirtyFlags & 24) != 0) {
            // Example: right after construction the bits are 16, and 16 & 24 = 16, so the banner
            // receives the view model, which is null if none has been set yet. Bits of 1 alone
            // give 1 & 24 = 0 and skip this call.
            this.bannerBinding.setViewModel(viewModel);
        }
        // Both children run on every pass, whatever bits were set, with the description first and
        // then the banner.
        ViewDataBinding.executeBindingsOn(this.descriptionBinding);
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
    }

    private boolean onChangeBannerBinding(RestaurantBannerBinding bannerBinding, int fieldId) {
        // Only this field id marks the banner as changed, setting bit 1. executeBindings tests no
        // such bit and simply runs the child.
        if (fieldId == app.res.ids2.DimenIds.startAngle) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescriptionBinding(AbstractTextPairBinding descriptionBinding,
            int fieldId) {
        if (fieldId == app.res.ids2.DimenIds.startAngle) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private RestaurantDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RestaurantBannerBinding) bindings[3],
                (DeliveryMethodView) bindings[12], (GamifiedDiscountProgress) bindings[13],
                (Guideline) bindings[5], (Guideline) bindings[6],
                (AbstractTextPairBinding) bindings[2], (ConstraintLayout) bindings[1], //rootLayout
                (NoAnimationConstraintLayout) bindings[0], (RestaurantEvaluation) bindings[11],
                (RestaurantInfo) bindings[10], (RestaurantMinimumPrice) bindings[14],
                (TextView) bindings[8], (ImageView) bindings[15], (ImageView) bindings[9],
                (View) bindings[7], (View) bindings[4]);
        // Both children are registered before invalidateAll at the end, so the first invalidation
        // and the first pass reach them.
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.descriptionBinding);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the sweepAngle id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing anything.
        if (app.res.ids2.DimenIds.sweepAngle == variableId) {
            setViewModel((EvneVoDialogViewModel) variable);
            return true;
        }
        return false;
    }
}

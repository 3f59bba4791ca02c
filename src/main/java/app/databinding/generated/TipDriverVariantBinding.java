/*
 * Binds a driver card from a single model. The driver name fills the title and the icon's content
 * description, the photo is loaded into the icon with a placeholder, and the driver type is passed
 * to a text resource adapter for the subtitle. The layout has no includes, no id-only views and no
 * observed fields, so only setTipInfo or a full invalidation triggers work.
 */
package app.databinding.generated;

import android.view.View;

import image.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import tip.BR;
import tip.R;
import ui.binding6.ViewBindingKt;

public class TipDriverVariantBinding extends AbstractTipDriverBinding  {

    /**
     * Null because there are no included layouts and no views located only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TipDriverVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TipDriverVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.amountIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 together with the model bit 0x1 makes up mask 0x3, so a full invalidation
            // re-renders everything.
            mDirtyFlags = 0x2L;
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
        // There are no observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only tipInfo belongs to this layout; other ids return false.
        if (BR.tipInfo == variableId) {
            setTipInfo((app.tip3.TipDriverUIModelVariantB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipInfo(app.tip3.TipDriverUIModelVariantB tipInfo) {
        this.mTipInfo = tipInfo;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTipInfoGetDriverPhoto = null;
        java.lang.String mTipInfoGetDriverNameAmountIconGetResourcesGetStringR_stringDriverNameFormatTipInfoGetDriverName1 = null;
        app.tip3.TipDriverUIModelVariantB tipInfo = mTipInfo;
        java.lang.String mTipInfoGetDriverName = null;
        int mTipInfoGetDriverType = 0;
        long tipInfoDirty = dirtyFlags & 0x3L;
        if (tipInfoDirty != 0) {
                // A null model leaves the photo and name null and the type 0, and these defaults
                // are still applied to the views.
                if (tipInfo != null) {
                    mTipInfoGetDriverPhoto = tipInfo.getDriverPhoto();
                    mTipInfoGetDriverName = tipInfo.getDriverName();
                    mTipInfoGetDriverType = tipInfo.getDriverType();
                }
                    // The description uses the tip_driver_name_format string with the name as its
                    // argument, even when the name is null.
                    java.lang.String driverNameDescription = this.amountIcon.getResources().getString(R.string.tip_driver_name_format, mTipInfoGetDriverName);
                    mTipInfoGetDriverNameAmountIconGetResourcesGetStringR_stringDriverNameFormatTipInfoGetDriverName1 = driverNameDescription;
        }

        if (tipInfoDirty != 0) {
            // The build SDK level is checked before the content description is set.
            if (getBuildSdkInt() >= 4) {
                this.amountIcon.setContentDescription(mTipInfoGetDriverNameAmountIconGetResourcesGetStringR_stringDriverNameFormatTipInfoGetDriverName1);
            }
            androidx.appcompat.widget.AppCompatImageView driverPhotoView = this.amountIcon;
            // The placeholder drawable ic_driver_placeholder is resolved from the icon's own
            // context and passed along with the photo value.
            ImageLoader.loadImage(driverPhotoView, mTipInfoGetDriverPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(driverPhotoView.getContext(), R.drawable.ic_driver_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTipInfoGetDriverName);
            // The driver type int is handed over unchanged to a text resource adapter.
            ViewBindingKt.setTextRes(this.subtitleText,
                mTipInfoGetDriverType);
        }
    }
    // one bit per binding expression that still has to be executed; all set until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

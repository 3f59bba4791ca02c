/*
 * Concrete binding for an icon-and-text layout. It holds seven bindable values (count, selected,
 * enabled, loading, title, subtitle, icon) and writes them into four views. Each setter stores its
 * value, sets its own bit in mDirtyFlags, fires a property-change notice and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock. It then updates only the
 * views whose bit, or the full-refresh bit 0x80, is set. The two guidelines are located by id but
 * never written to.
 */
package app.designsystem.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.miretec.designsystem.BR;
import br.com.miretec.designsystem.DesignSystemIds;

public class IconTextBindingImpl extends DesignSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two guidelines are found by id. They take slots 5 and 6, and the bound views
        // fill slots 0 to 4.
        sViewsWithIds.put(DesignSystemIds.endGuideline, 5);
        sViewsWithIds.put(DesignSystemIds.startGuideline, 6);
    }

    private long mDirtyFlags;

    public IconTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: 0 is a ConstraintLayout, 1 and 4 are AppCompatImageView,
        // 2 and 3 are TextView, and 5 and 6 are Guideline. Any mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (Guideline) bindings[5]);
        mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.countIndicator.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit. The first pass therefore writes every bound view even if
        // no setter was called, with count read as 0 and the other values as null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies outside every setter's bit (0x1 to 0x40) but inside every mask in
            // executeBindings. Setting it alone forces all updates.
            mDirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            // Each setter owns one bit: count 0x1, selected 0x2, enabled 0x4, loading 0x8, title
            // 0x10, subtitle 0x20, icon 0x40.
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the notice and the rebind request, so listeners and the next
        // pass see the new value.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable Spanned Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable Spanned Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass, rather than having it wiped.
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        int countIndicatorRotationProgress = 0;
        Boolean selected = this.selected;
        Boolean enabled = this.enabled;
        Boolean loading = this.loading;
        Spanned title = this.title;
        Spanned subtitle = this.subtitle;
        Drawable icon = this.icon;
        // Each mask pairs one setter's bit with 0x80. For example, after setCount alone dirtyFlags
        // is 0x1, countFlags is 0x1 and every other mask gives 0. After invalidateAll every mask
        // is 0x80.
        long countFlags = dirtyFlags & 0x81L;
        if (countFlags != 0) {
            // safeUnbox turns a null count into 0. The indicator is then rotated by the count in
            // degrees, or by 0 when the count is unset.
            countIndicatorRotationProgress = ViewDataBinding.safeUnbox(count);
        }

        long selectedFlags = dirtyFlags & 0x82L;
        long enabledFlags = dirtyFlags & 0x84L;
        long loadingFlags = dirtyFlags & 0x88L;
        long titleFlags = dirtyFlags & 0x90L;
        long subtitleFlags = dirtyFlags & 0xa0L;
        long iconFlags = dirtyFlags & 0xc0L;
        // Rotation is written only when count changed and the build SDK is 11 or higher.
        if (countFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.countIndicator.setRotation(countIndicatorRotationProgress);
        }

        // Visibility goes through setVisible on three views: the count indicator follows selected,
        // the icon follows enabled and the title follows loading.
        if (selectedFlags != 0) {
            ViewExtensionsKt.setVisible(this.countIndicator, selected);
        }

        if (enabledFlags != 0) {
            ViewExtensionsKt.setVisible(this.iconView, enabled);
        }

        if (iconFlags != 0) {
            ViewExtensionsKt.setImage(this.iconView, icon);
        }

        if (titleFlags != 0) {
            // TextViewBindingAdapter.setText writes only when the text differs from what the view
            // already shows.
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if (loadingFlags != 0) {
            ViewExtensionsKt.setVisible(this.titleView, loading);
        }

        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}

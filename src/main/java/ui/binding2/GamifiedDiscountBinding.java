/*
 * Abstract binding for the gamified discount layout, exposing its progress view, two guidelines
 * and root as public final fields. The static inflate helpers create the concrete binding from the
 * layout resource and cast it to this type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

import app.res.ids2.CatalogLayoutIds;

public abstract class GamifiedDiscountBinding extends ViewDataBinding  {

    public final GamifiedDiscountProgress progressView;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final NoAnimationConstraintLayout rootLayout;

    protected GamifiedDiscountBinding(
            Object bindingComponent, View root, int localFieldCount,
            GamifiedDiscountProgress progressView,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            NoAnimationConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static GamifiedDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none has
        // been set, and then follows the same path as inflateWithComponent.
        return GamifiedDiscountBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GamifiedDiscountBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the gamified_discount layout and builds its binding; the cast
        // only succeeds if that binding extends this class, and attachToParent only takes effect
        // with a non-null parent.
        return (GamifiedDiscountBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.gamified_discount, parent, attachToParent, component);
    }

}

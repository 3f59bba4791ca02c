/*
 * Exposes the six views of the accumulator_circle layout, an image named arrow and five text views
 * named one to five, as final fields, and builds instances from that layout. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.accumulator_circle. The bind overloads
 * wrap a view that already holds that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. Invalidation, pending checks and binding execution are left
 * to a subclass, which supplies the located views through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class AccumulatorCircleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final TextView five;

    @NonNull
    public final TextView four;

    @NonNull
    public final TextView one;

    @NonNull
    public final TextView three;

    @NonNull
    public final TextView two;

    /**
     * Views arrive already located by the subclass. localFieldCount tells the base class how many
     * observable slots to track, and the subclass for this layout passes zero.
     */
    protected AccumulatorCircleBinding(DataBindingComponent component, View root,
            int localFieldCount, AppCompatImageView arrow, TextView five, TextView four,
            TextView one, TextView three, TextView two) {
        super(component, root, localFieldCount);
        this.arrow = arrow;
        this.five = five;
        this.four = four;
        this.one = one;
        this.three = three;
        this.two = two;
    }

    @NonNull
    public static AccumulatorCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccumulatorCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflater resolve the root's layout parameters against it; with
        // attachToRoot true the inflated root is also added to that parent.
        return (AccumulatorCircleBinding) android.databinding.DataBindingUtil.<AccumulatorCircleBinding>inflate(inflater,
                R.layout.accumulator_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccumulatorCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccumulatorCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout_
        // attributes are not resolved against any parent.
        return (AccumulatorCircleBinding) android.databinding.DataBindingUtil.<AccumulatorCircleBinding>inflate(inflater,
                R.layout.accumulator_circle, null, false, bindingComponent);
    }

    public static AccumulatorCircleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccumulatorCircleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an accumulator_circle layout; the cast narrows the
        // base-class result to this type.
        return (AccumulatorCircleBinding)bind(bindingComponent, view, R.layout.accumulator_circle);
    }
}

/*
 * Declares the abstract binding for the chip_filter layout: public final fields give direct access
 * to its chips, inputs, rating and range controls, labels, guidelines, barriers and an included
 * toolbar binding, while the protected viewModel field holds the ChatEvaluationViewModel that a
 * concrete subclass pushes into those views. Static inflate methods build the view tree from the
 * layout resource and return it typed as this class; setViewModel is left for the subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.factories.ChatEvaluationViewModel;
import app.res.LayoutRes;
import br.com.miretec.core.toolkit.NumericalSeekBar;
import br.com.miretec.core.toolkit.RatingBar;
import br.com.miretec.core.toolkit.view.LoadingButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding
        extends ViewDataBinding {
    public final Chip chipFirst;
    public final Chip chipSecond;
    public final AppCompatEditText searchInput;
    public final Barrier inputBarrier;
    public final LinearLayoutCompat chipRow;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final LoadingButton applyButton;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final NumericalSeekBar rangeSeekBar;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView valueLabel;
    public final Barrier secondaryBarrier;
    public final SimpleToolbarBinding toolbarInclude;
    public final ChipGroup chipGroup;
    /**
     * Written only by a subclass's setViewModel and null until then, so code reading through it
     * must handle a missing model.
     */
    protected ChatEvaluationViewModel viewModel;
    
    /**
     * Stores every view already resolved by the subclass without checks; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ChipFilterBinding(Object bindingComponent, View root, int localFieldCount, Chip chipFirst, Chip chipSecond, AppCompatEditText searchInput, Barrier inputBarrier, LinearLayoutCompat chipRow, TextView titleText, RatingBar ratingBar, LoadingButton applyButton, Guideline topGuideline, Guideline bottomGuideline, AppCompatImageView iconImage, TextView subtitleText, NumericalSeekBar rangeSeekBar, TextView minLabel, TextView maxLabel, TextView valueLabel, Barrier secondaryBarrier, SimpleToolbarBinding dishItemBinding, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.searchInput = searchInput;
        this.inputBarrier = inputBarrier;
        this.chipRow = chipRow;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.applyButton = applyButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rangeSeekBar = rangeSeekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
        this.secondaryBarrier = secondaryBarrier;
        this.toolbarInclude = dishItemBinding;
        this.chipGroup = chipGroup;
    }
    
    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component, for callers
     * that have no DataBindingComponent of their own.
     */
    public static ChipFilterBinding inflate(LayoutInflater layoutInflater) {
        return ChipFilterBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ChipFilterBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates chip_filter with no parent and attachToParent false, so the caller must add the
        // returned root to a container itself; the cast assumes that layout is bound by a
        // ChipFilterBinding subclass and throws ClassCastException otherwise.
        return (ChipFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.chip_filter, null, false, component);
    }
    
    public abstract void setViewModel(ChatEvaluationViewModel viewModel);
}

/*
 * Abstract binding for the screen layout. It exposes the list, title, pager, buttons, scroll and
 * compose views, plus the included toolbar binding. It holds three variables (a PaymentViewModel,
 * a ScreenState click handler and a CardBrandListAdapter); the subclass implements their setters,
 * and the getters here return the last stored values. Inflation uses the default component with no
 * parent.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding10.DetailedItemBinding;

import br.com.miretec.designsystem.button.LoadingButton;

import screen.ScreenState;

import cardbrand.ui.CardBrandListAdapter;

import cardregister.presentation.PaymentViewModel;

import res.LayoutIds;

public abstract class ScreenBindingBase
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final ViewPager2 pager;
  public final Button actionButton;
  public final LoadingButton loadingButton;
  public final ScrollView scrollView;
  /**
   * The binding of an included layout rather than a plain view; the subclass drives its variables
   * and pending bindings.
   */
  public final DetailedItemBinding toolbar;
  public final ComposeView composeView;
  /**
   * All three variables start null and stay null until their setters run, so the getters may
   * return null.
   */
  protected PaymentViewModel viewModel;
  protected ScreenState clickHandler;
  /**
   * The concrete binding sets this on the recycler view when bindings execute.
   */
  protected CardBrandListAdapter adapter;
  
  protected ScreenBindingBase(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, TextView paramTextView, ViewPager2 paramViewPager2, Button paramButton, LoadingButton paramLoadingButton, ScrollView paramScrollView, DetailedItemBinding paramDetailedItemBinding, ComposeView paramComposeView)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramTextView;
    this.pager = paramViewPager2;
    this.actionButton = paramButton;
    this.loadingButton = paramLoadingButton;
    this.scrollView = paramScrollView;
    this.toolbar = paramDetailedItemBinding;
    this.composeView = paramComposeView;
  }
  
  public static ScreenBindingBase inflate(LayoutInflater paramLayoutInflater)
  {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ScreenBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // No parent is passed and nothing is attached, so the caller adds getRoot() to its hierarchy.
    return (ScreenBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.SCREEN, null, false, paramObject);
  }
  
  public abstract void setAdapter(CardBrandListAdapter paramCardBrandListAdapter);
  
  public abstract void setClickHandler(ScreenState paramScreenState);
  
  public abstract void setViewModel(PaymentViewModel paramPaymentViewModel);

  public CardBrandListAdapter getAdapter()
  {
    return this.adapter;
  }

  public ScreenState getClickHandler()
  {
    return this.clickHandler;
  }

  public PaymentViewModel getViewModel()
  {
    return this.viewModel;
  }
}

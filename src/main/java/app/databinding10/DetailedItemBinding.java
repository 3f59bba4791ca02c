/*
 * Abstract binding for a detailed item row. It holds twelve view references set once in the
 * constructor, plus protected backing fields for each bindable value, which subclasses fill
 * through the abstract setters. Callers supply text values such as name, description, price and
 * brand, a ScreenState model and a series of Boolean flags; how each value reaches the views is up
 * to the implementing subclass.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import screen.ScreenState;

public abstract class DetailedItemBinding extends ViewDataBinding {
  /**
   * The flags are boxed Boolean, so each can hold null as well as true or false.
   */
  protected String mName;

  protected Boolean mFlagOne;

  protected ScreenState mModel;

  protected String mDescription;

  protected Boolean mFlagTwo;

  protected Boolean mFlagThree;

  protected Boolean mFlagFour;

  protected String mPrice;

  protected Boolean mFlagFive;

  protected String mBrand;

  protected Boolean mFlagSix;

  protected Boolean mFlagSeven;

  protected Boolean mFlagEight;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView firstText;

  public final ConstraintLayout layout;

  public final View line;

  public final TextView secondText;

  public final ImageView thirdImage;

  public final ImageView textImage;

  public final ImageView textImageEnd;

  public final ImageView thumbnail;

  public final TextView textLabel;

  public final TextView thirdText;

  /**
   * Fields are stored in parameter order. A subclass must pass the views in exactly this order,
   * because the twelve share only three types and a swapped pair would still compile.
   */
  protected DetailedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView firstText, ConstraintLayout layout,
      View line, TextView secondText, ImageView thirdImage, ImageView textImage,
      ImageView textImageEnd, ImageView thumbnail, TextView textLabel, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.firstText = firstText;
    this.layout = layout;
    this.line = line;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.textImage = textImage;
    this.textImageEnd = textImageEnd;
    this.thumbnail = thumbnail;
    this.textLabel = textLabel;
    this.thirdText = thirdText;
  }

  public abstract void setName(String name);

  public abstract void setFlagOne(Boolean flagOne);

  /**
   * The model is the only value that is neither a String nor a Boolean; the subclass decides how
   * it combines with the flags.
   */
  public abstract void setModel(ScreenState model);

  public abstract void setDescription(String description);

  public abstract void setFlagTwo(Boolean flagTwo);

  public abstract void setFlagThree(Boolean flagThree);

  public abstract void setFlagFour(Boolean flagFour);

  public abstract void setPrice(String price);

  public abstract void setFlagFive(Boolean flagFive);

  public abstract void setBrand(String brand);

  public abstract void setFlagSix(Boolean flagSix);

  public abstract void setFlagSeven(Boolean flagSeven);
}

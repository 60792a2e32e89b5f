/*
 * Declares the binding for a travel step row: it holds the bound TravelStep and exposes
 * ivStepImage, a view found by id that the binding itself never fills, so callers set its image.
 */
package com.tb.travel.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tb.travel.bean.TravelStep;

public abstract class LayoutTravelStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepImage;

  @Bindable
  protected TravelStep mStep;

  /**
   * The concrete subclass supplies ivStepImage, already found by id, and it is kept in a final
   * field.
   */
  protected LayoutTravelStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStepImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepImage = ivStepImage;
  }

  /**
   * Implementations store the step and queue a refresh of the step's text views.
   */
  public abstract void setStep(@Nullable TravelStep step);

  @Nullable
  public TravelStep getStep() {
    return mStep;
  }
}

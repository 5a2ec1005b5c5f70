/*
 * Fills one request-list row from a RentBorrowing. It maps the layout's views into an array and
 * keeps a bitmask of what has changed. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears those bits under a lock, reads the model's car, driver,
 * dates and owner fee, and writes them through CustomBindingAdapter and TextViewBindingAdapter.
 * The currency labels are written only on a full invalidation, while every model-derived view is
 * rewritten whenever the model bit or the full bit is set.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.RentBorrowing;
import com.android.friendycar.domain.common.CustomBindingAdapter;
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback;

public class ListItemRequestWaitingBindingImpl extends ListItemRequestWaitingBinding {
  /**
   * This layout includes no other layouts, so no include table is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views that carry no binding expression fixed slots 14 to 26 in the bindings array. Slots
   * 0 to 13 belong to the bound views, so an index added here must not reuse one of those.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.borrowerRate, 14);
    sViewsWithIds.put(R.id.viewDiv, 15);
    sViewsWithIds.put(R.id.pl, 16);
    sViewsWithIds.put(R.id.pr, 17);
    sViewsWithIds.put(R.id.viewDiv2, 18);
    sViewsWithIds.put(R.id.linPrice, 19);
    sViewsWithIds.put(R.id.linTotalPrice, 20);
    sViewsWithIds.put(io.cordova.friendycar.R.id.totalPriceTv, 21);
    sViewsWithIds.put(R.id.linPriceOwner, 22);
    sViewsWithIds.put(io.cordova.friendycar.R.id.statusImage, 23);
    sViewsWithIds.put(io.cordova.friendycar.R.id.statusBtnRel, 24);
    sViewsWithIds.put(io.cordova.friendycar.R.id.btnStatus, 25);
    sViewsWithIds.put(R.id.view, 26);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Bound views that have no id field of their own and are reachable only here: slot 13 is the
   * second currency label and slot 4 is the borrower-rate text.
   */
  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * mapBindings walks the root view tree and fills a 27-slot array, one slot per bound or listed
   * view, which the private constructor then unpacks.
   */
  public ListItemRequestWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ListItemRequestWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local observable fields, then casts each slot to the type the parent constructor
    // expects. A slot that held a different view type would fail here with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the marker tags on each bound view once mapping has found them, so later lookups by
    // tag do not see them.
    this.currencyTv1.setTag(null);
    this.dateFromTv.setTag(null);
    this.dateToTv.setTag(null);
    this.dateTv.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.ownerPriceTv.setTag(null);
    this.plateNumCarTv.setTag(null);
    this.profileImage.setTag(null);
    this.ratingBarRequestItem.setTag(null);
    this.reviewerNme.setTag(null);
    this.typeCar.setTag(null);
    this.year.setTag(null);
    // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding can find it
    // again from that view.
    setRootTag(root);
    // Forces a first full bind, so the currency labels and model views get written even if no
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. Replacing the flags instead of OR-ing is enough because 0x4 &
      // 0x5 is non-zero, so both branches of executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not run since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 goes to setModel and id 1 to setCallback. Any other id returns false so the
    // caller knows this layout has no such variable, and a value of the wrong type fails the cast.
    if (2 == variableId) {
      setModel((RentBorrowing) variable);
    }
    else if (1 == variableId) {
      setCallback((ClickRequestCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable RentBorrowing Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as dirty. From flags 0 this gives 0x1: 0x1 & 0x5 selects the model
      // blocks, while 0x1 & 0x4 is 0 and skips the currency labels.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on id 2 before scheduling the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setCallback(@Nullable ClickRequestCallback Callback) {
    this.mCallback = Callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the same lock the setters use. A setModel that arrives
    // during this pass then sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at null, 0 or 0f, so a missing model, car or driver still binds blanks
    // and zeros instead of throwing.
    com.android.friendycar.data_layer.datamodel.RentBorrowing model = mModel;
    com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;
    float modelBorrowingFeesOwner = 0f;
    java.lang.String modelEnd = null;
    com.android.friendycar.data_layer.datamodel.Driver modelDriver = null;
    java.lang.String modelCreated = null;
    java.lang.String modelStart = null;
    java.lang.String modelCarRentedBorrowingTitle = null;
    java.lang.String modelCarRentedBorrowingPlatNumber = null;
    int modelCarRentedBorrowingRegisterationYear = 0;
    java.lang.String stringValueOfModelBorrowingFeesOwner = null;
    java.lang.String modelDriverLastName = null;
    float modelDriverTotalBorrowerRate = 0f;
    java.lang.String modelDriverFirstName = null;
    java.lang.String modelDriverPhoto = null;
    java.lang.String plateNumberText = null;
    java.lang.String stringValueOfModelCarRentedBorrowingRegisterationYear = null;
    java.lang.String ratePrefix = null;
    java.lang.String borrowerRateText = null;
    java.lang.String driverFullName = null;

    if ((dirtyFlags & 0x5L) != 0) {

      // With a null model all values keep their defaults; the fee is then 0f and later becomes the
      // text "0.0".
      if (model != null) {
        modelCarRentedBorrowing = model.getCarRentedBorrowing();
        modelBorrowingFeesOwner = model.getBorrowingFeesOwner();
        modelEnd = model.getEnd();
        modelDriver = model.getDriver();
        modelCreated = model.getCreated();
        modelStart = model.getStart();
      }

      // Car title, plate and year stay null or 0 when the borrowing has no car object.
      if (modelCarRentedBorrowing != null) {
        modelCarRentedBorrowingTitle = modelCarRentedBorrowing.getTitle();
        modelCarRentedBorrowingPlatNumber = modelCarRentedBorrowing.getPlatNumber();
        modelCarRentedBorrowingRegisterationYear = modelCarRentedBorrowing.getRegisterationYear();
      }

      // String.valueOf of a float always carries a decimal part; for example, 150f becomes
      // "150.0", which setPrice receives as text.
      stringValueOfModelBorrowingFeesOwner = java.lang.String.valueOf(modelBorrowingFeesOwner);

      // A null driver leaves the name, photo and a rate of 0f, so the rating bar and the rate text
      // show zero.
      if (modelDriver != null) {
        modelDriverLastName = modelDriver.getLastName();
        modelDriverTotalBorrowerRate = modelDriver.getTotalBorrowerRate();
        modelDriverFirstName = modelDriver.getFirstName();
        modelDriverPhoto = modelDriver.getPhoto();
      }

      // String.format substitutes the plate into the plate_number resource string; a null plate is
      // written as the text "null".
      plateNumberText = java.lang.String.format(this.plateNumCarTv.getResources().getString(R.string.plate_number), modelCarRentedBorrowingPlatNumber);
      // A missing car yields the year text "0", not an empty field.
      stringValueOfModelCarRentedBorrowingRegisterationYear = java.lang.String.valueOf(modelCarRentedBorrowingRegisterationYear);
      // rate wrapped between the pl and pr strings
      ratePrefix = this.mboundView4.getResources().getString(R.string.pl) + modelDriverTotalBorrowerRate;
      // Plain string concatenation, so a missing first or last name part is written as the text
      // "null".
      driverFullName = modelDriverFirstName + modelDriverLastName;
      // For a rate of 4.5f the result is the pl string, then "4.5", then the pr string.
      borrowerRateText = ratePrefix + this.mboundView4.getResources().getString(R.string.pr);
    }
    // Only a full invalidation writes the currency labels, because they depend on no variable.
    if ((dirtyFlags & 0x4L) != 0) {
      CustomBindingAdapter.setCurrency(this.currencyTv1, this.currencyTv1.getResources().getString(R.string.curr));
      CustomBindingAdapter.setCurrency(this.mboundView13, this.mboundView13.getResources().getString(R.string.curr));
    }
    // Uses the same mask as the computing block, so views are written only when their values were
    // just recomputed.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
      CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
      CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, borrowerRateText);
      CustomBindingAdapter.setPrice(this.ownerPriceTv, stringValueOfModelBorrowingFeesOwner);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumCarTv, plateNumberText);
      CustomBindingAdapter.setImage(this.profileImage, modelDriverPhoto);
      // The rating bar and the rate text both come from the same driver total, so they always show
      // the same number.
      CustomBindingAdapter.setRating(this.ratingBarRequestItem, modelDriverTotalBorrowerRate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerNme, driverFullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, stringValueOfModelCarRentedBorrowingRegisterationYear);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 2 (0x4L): null
    flag mapping end*/
}

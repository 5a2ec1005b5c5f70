/*
 * Binds a balance list item whose root is a CardView to 22 typed child views, mostly TextViews
 * plus the layouts and image around them. inflate creates the tree unattached and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all of
 * them are found. A missing child stops the remaining lookups and surfaces as a
 * NullPointerException naming its id. Fields are final and assigned once in the private
 * constructor, so a binding always refers to one fixed view tree.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the child that bind found under the R.id constant of the same name.
   */
  @NonNull
  public final TextView OthersTv;

  @NonNull
  public final TextView PenaltiesTv;

  @NonNull
  public final TextView SalikTv;

  @NonNull
  public final TextView TrafficFinesTv;

  @NonNull
  public final TextView borrowingFeesPriceTv;

  @NonNull
  public final TextView borrwingFeesTv;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout consExpenseInfo;

  @NonNull
  public final TextView dateRequest;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final RelativeLayout expenseInfoRel;

  @NonNull
  public final TextView fromToDate;

  @NonNull
  public final TextView othersPriceTv;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView penaltiesPriceTv;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView requestId;

  @NonNull
  public final TextView salikPriceTv;

  @NonNull
  public final RelativeLayout salikRel;

  @NonNull
  public final TextView trafficFinesPriceTv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast, and bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View viewLin;

  private ItemBalanceBinding(@NonNull CardView rootView, @NonNull TextView OthersTv,
      @NonNull TextView PenaltiesTv, @NonNull TextView SalikTv, @NonNull TextView TrafficFinesTv,
      @NonNull TextView borrowingFeesPriceTv, @NonNull TextView borrwingFeesTv,
      @NonNull TextView carName, @NonNull ConstraintLayout consExpenseInfo,
      @NonNull TextView dateRequest, @NonNull ImageView expandImg,
      @NonNull RelativeLayout expenseInfoRel, @NonNull TextView fromToDate,
      @NonNull TextView othersPriceTv, @NonNull TextView ownerName, @NonNull TextView penaltiesPriceTv,
      @NonNull LinearLayout priceLin, @NonNull TextView priceTv, @NonNull TextView requestId,
      @NonNull TextView salikPriceTv, @NonNull RelativeLayout salikRel,
      @NonNull TextView trafficFinesPriceTv, @NonNull View viewLin) {
    this.rootView = rootView;
    this.OthersTv = OthersTv;
    this.PenaltiesTv = PenaltiesTv;
    this.SalikTv = SalikTv;
    this.TrafficFinesTv = TrafficFinesTv;
    this.borrowingFeesPriceTv = borrowingFeesPriceTv;
    this.borrwingFeesTv = borrwingFeesTv;
    this.carName = carName;
    this.consExpenseInfo = consExpenseInfo;
    this.dateRequest = dateRequest;
    this.expandImg = expandImg;
    this.expenseInfoRel = expenseInfoRel;
    this.fromToDate = fromToDate;
    this.othersPriceTv = othersPriceTv;
    this.ownerName = ownerName;
    this.penaltiesPriceTv = penaltiesPriceTv;
    this.priceLin = priceLin;
    this.priceTv = priceTv;
    this.requestId = requestId;
    this.salikPriceTv = salikPriceTv;
    this.salikRel = salikRel;
    this.trafficFinesPriceTv = trafficFinesPriceTv;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind cast from the root it was given.
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so root stays the CardView
    // instead of becoming the parent. The parent, which must then be non-null, receives the view
    // through addView.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each step first records the id, then looks it up, so breaking out leaves id at the failing
    // lookup. For example, if priceLin, the 16th lookup, returns null, the 15 earlier views are
    // discarded, the last 6 are never searched, and the message names priceLin's id.
    missingId: {
      id = R.id.OthersTv;
      TextView OthersTv = rootView.findViewById(R.id.OthersTv);
      if (OthersTv == null) {
        break missingId;
      }

      id = R.id.PenaltiesTv;
      TextView PenaltiesTv = rootView.findViewById(R.id.PenaltiesTv);
      if (PenaltiesTv == null) {
        break missingId;
      }

      id = R.id.SalikTv;
      TextView SalikTv = rootView.findViewById(R.id.SalikTv);
      if (SalikTv == null) {
        break missingId;
      }

      id = R.id.TrafficFinesTv;
      TextView TrafficFinesTv = rootView.findViewById(R.id.TrafficFinesTv);
      if (TrafficFinesTv == null) {
        break missingId;
      }

      id = R.id.borrowingFeesPriceTv;
      TextView borrowingFeesPriceTv = rootView.findViewById(R.id.borrowingFeesPriceTv);
      if (borrowingFeesPriceTv == null) {
        break missingId;
      }

      id = R.id.borrwingFeesTv;
      TextView borrwingFeesTv = rootView.findViewById(R.id.borrwingFeesTv);
      if (borrwingFeesTv == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = rootView.findViewById(R.id.carName);
      if (carName == null) {
        break missingId;
      }

      id = R.id.consExpenseInfo;
      // findViewById searches the whole subtree, so these children may be nested at any depth, not
      // only directly under the CardView.
      ConstraintLayout consExpenseInfo = rootView.findViewById(R.id.consExpenseInfo);
      if (consExpenseInfo == null) {
        break missingId;
      }

      id = R.id.dateRequest;
      TextView dateRequest = rootView.findViewById(R.id.dateRequest);
      if (dateRequest == null) {
        break missingId;
      }

      id = R.id.expandImg;
      // expandImg is the only ImageView looked up; like every other child, its absence aborts the
      // bind.
      ImageView expandImg = rootView.findViewById(R.id.expandImg);
      if (expandImg == null) {
        break missingId;
      }

      id = R.id.expenseInfoRel;
      RelativeLayout expenseInfoRel = rootView.findViewById(R.id.expenseInfoRel);
      if (expenseInfoRel == null) {
        break missingId;
      }

      id = R.id.fromToDate;
      TextView fromToDate = rootView.findViewById(R.id.fromToDate);
      if (fromToDate == null) {
        break missingId;
      }

      id = R.id.othersPriceTv;
      TextView othersPriceTv = rootView.findViewById(R.id.othersPriceTv);
      if (othersPriceTv == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextView ownerName = rootView.findViewById(R.id.ownerName);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.penaltiesPriceTv;
      TextView penaltiesPriceTv = rootView.findViewById(R.id.penaltiesPriceTv);
      if (penaltiesPriceTv == null) {
        break missingId;
      }

      id = R.id.priceLin;
      LinearLayout priceLin = rootView.findViewById(R.id.priceLin);
      if (priceLin == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.requestId;
      TextView requestId = rootView.findViewById(R.id.requestId);
      if (requestId == null) {
        break missingId;
      }

      id = R.id.salikPriceTv;
      TextView salikPriceTv = rootView.findViewById(R.id.salikPriceTv);
      if (salikPriceTv == null) {
        break missingId;
      }

      id = R.id.salikRel;
      RelativeLayout salikRel = rootView.findViewById(R.id.salikRel);
      if (salikRel == null) {
        break missingId;
      }

      id = R.id.trafficFinesPriceTv;
      TextView trafficFinesPriceTv = rootView.findViewById(R.id.trafficFinesPriceTv);
      if (trafficFinesPriceTv == null) {
        break missingId;
      }

      id = R.id.viewLin;
      View viewLin = rootView.findViewById(R.id.viewLin);
      if (viewLin == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a CardView. The
      // arguments must follow the constructor's parameter order exactly: many of them are
      // TextViews, so a swap would still compile.
      return new ItemBalanceBinding((CardView) rootView, OthersTv, PenaltiesTv, SalikTv,
          TrafficFinesTv, borrowingFeesPriceTv, borrwingFeesTv, carName, consExpenseInfo,
          dateRequest, expandImg, expenseInfoRel, fromToDate, othersPriceTv, ownerName,
          penaltiesPriceTv, priceLin, priceTv, requestId, salikPriceTv, salikRel, trafficFinesPriceTv,
          viewLin);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name for
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of layout dialog_payment_unpaid, so callers don't have to
 * repeat id lookups. Both inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind resolves each required child by id and passes them all to the private constructor,
 * which exposes them as final public fields, while getRoot returns the layout's top
 * ConstraintLayout. paymentDialogCons is not searched for: it is the root itself. If any required
 * view is absent, bind throws a NullPointerException naming its resource instead of returning a
 * partly filled holder.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never changes afterwards.
 */
public final class DialogPaymentUnpaidBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind gets it by casting the view it was
   * given, so that view must be a ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ContBtn;

  @NonNull
  public final TextView addCreditBtn;

  @NonNull
  public final TextView addCreditBtnInDefault;

  @NonNull
  public final ImageView backimageCards;

  @NonNull
  public final ConstraintLayout cardConsDefault;

  @NonNull
  public final RecyclerView cardsRecyle;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final ImageView closeImageShort;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final LinearLayout creditCardLin;

  @NonNull
  public final TextView creditCardTvNum;

  @NonNull
  public final LinearLayout creditCardsBigLin;

  @NonNull
  public final TextView creditTitleTv;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final LinearLayout paymentDetailLin;

  /**
   * Set from the same object as rootView rather than from a findViewById call, so both fields
   * point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paymentDialogCons;

  @NonNull
  public final ConstraintLayout paymentDoneConsLay;

  @NonNull
  public final ConstraintLayout paymentMethodCons;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ProgressBar progressPayment;

  @NonNull
  public final Button saveDefaultCardBtn;

  @NonNull
  public final ConstraintLayout serDefaultCardCons;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout titlesCardRel;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView unpBTv;

  @NonNull
  public final TextView unpaidBalanceTv;

  @NonNull
  public final LinearLayout unpaidLin;

  @NonNull
  public final ImageView visaImage;

  private DialogPaymentUnpaidBinding(@NonNull ConstraintLayout rootView, @NonNull Button ContBtn,
      @NonNull TextView addCreditBtn, @NonNull TextView addCreditBtnInDefault,
      @NonNull ImageView backimageCards, @NonNull ConstraintLayout cardConsDefault,
      @NonNull RecyclerView cardsRecyle, @NonNull TextView changeTv,
      @NonNull ImageView closeImageShort, @NonNull TextView creditCard,
      @NonNull LinearLayout creditCardLin, @NonNull TextView creditCardTvNum,
      @NonNull LinearLayout creditCardsBigLin, @NonNull TextView creditTitleTv,
      @NonNull TextView expireDateTv, @NonNull LinearLayout paymentDetailLin,
      @NonNull ConstraintLayout paymentDialogCons, @NonNull ConstraintLayout paymentDoneConsLay,
      @NonNull ConstraintLayout paymentMethodCons, @NonNull TextView paymentTitle,
      @NonNull ProgressBar progressPayment, @NonNull Button saveDefaultCardBtn,
      @NonNull ConstraintLayout serDefaultCardCons, @NonNull RelativeLayout title,
      @NonNull RelativeLayout titlesCardRel, @NonNull TextView totalTv, @NonNull TextView tvDefault,
      @NonNull TextView unpBTv, @NonNull TextView unpaidBalanceTv,
      @NonNull LinearLayout unpaidLin, @NonNull ImageView visaImage) {
    this.rootView = rootView;
    this.ContBtn = ContBtn;
    this.addCreditBtn = addCreditBtn;
    this.addCreditBtnInDefault = addCreditBtnInDefault;
    this.backimageCards = backimageCards;
    this.cardConsDefault = cardConsDefault;
    this.cardsRecyle = cardsRecyle;
    this.changeTv = changeTv;
    this.closeImageShort = closeImageShort;
    this.creditCard = creditCard;
    this.creditCardLin = creditCardLin;
    this.creditCardTvNum = creditCardTvNum;
    this.creditCardsBigLin = creditCardsBigLin;
    this.creditTitleTv = creditTitleTv;
    this.expireDateTv = expireDateTv;
    this.paymentDetailLin = paymentDetailLin;
    this.paymentDialogCons = paymentDialogCons;
    this.paymentDoneConsLay = paymentDoneConsLay;
    this.paymentMethodCons = paymentMethodCons;
    this.paymentTitle = paymentTitle;
    this.progressPayment = progressPayment;
    this.saveDefaultCardBtn = saveDefaultCardBtn;
    this.serDefaultCardCons = serDefaultCardCons;
    this.title = title;
    this.titlesCardRel = titlesCardRel;
    this.totalTv = totalTv;
    this.tvDefault = tvDefault;
    this.unpBTv = unpBTv;
    this.unpaidBalanceTv = unpaidBalanceTv;
    this.unpaidLin = unpaidLin;
    this.visaImage = visaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the layout's root gets no parent-derived layout params and is not
   * added to any view group.
   */
  @NonNull
  public static DialogPaymentUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; with true it would return the parent instead. The parent is still passed so it can
    // supply layout params for the root.
    View root = inflater.inflate(R.layout.dialog_payment_unpaid, parent, false);
    // When attaching, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with this layout's ids, whether it came from inflate or elsewhere;
   * findViewById searches all descendants of rootView, and a view with the expected id but another
   * type fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static DialogPaymentUnpaidBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out so its id can be reported.
    int id;
    // id is overwritten just before each lookup, so once a break leaves the block it still holds
    // the id that was not found; for example, if every view up to creditCard resolves and
    // creditCardLin does not, id equals R.id.creditCardLin when the exception is built.
    missingId: {
      id = R.id.ContBtn;
      Button ContBtn = rootView.findViewById(id);
      if (ContBtn == null) {
        break missingId;
      }

      id = R.id.addCreditBtn;
      TextView addCreditBtn = rootView.findViewById(id);
      if (addCreditBtn == null) {
        break missingId;
      }

      id = R.id.addCreditBtnInDefault;
      TextView addCreditBtnInDefault = rootView.findViewById(id);
      if (addCreditBtnInDefault == null) {
        break missingId;
      }

      id = R.id.backimageCards;
      ImageView backimageCards = rootView.findViewById(id);
      if (backimageCards == null) {
        break missingId;
      }

      id = R.id.cardConsDefault;
      ConstraintLayout cardConsDefault = rootView.findViewById(id);
      if (cardConsDefault == null) {
        break missingId;
      }

      id = R.id.cardsRecyle;
      RecyclerView cardsRecyle = rootView.findViewById(id);
      if (cardsRecyle == null) {
        break missingId;
      }

      id = R.id.changeTv;
      TextView changeTv = rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.closeImageShort;
      ImageView closeImageShort = rootView.findViewById(id);
      if (closeImageShort == null) {
        break missingId;
      }

      id = R.id.creditCard;
      TextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.creditCardLin;
      LinearLayout creditCardLin = rootView.findViewById(id);
      if (creditCardLin == null) {
        break missingId;
      }

      id = R.id.creditCardTvNum;
      TextView creditCardTvNum = rootView.findViewById(id);
      if (creditCardTvNum == null) {
        break missingId;
      }

      id = R.id.creditCardsBigLin;
      LinearLayout creditCardsBigLin = rootView.findViewById(id);
      if (creditCardsBigLin == null) {
        break missingId;
      }

      id = R.id.creditTitleTv;
      TextView creditTitleTv = rootView.findViewById(id);
      if (creditTitleTv == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = rootView.findViewById(id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.paymentDetailLin;
      LinearLayout paymentDetailLin = rootView.findViewById(id);
      if (paymentDetailLin == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as paymentDialogCons, so this step cannot trigger
      // the missing-view path and leaves id unchanged.
      ConstraintLayout paymentDialogCons = (ConstraintLayout) rootView;

      id = R.id.paymentDoneConsLay;
      ConstraintLayout paymentDoneConsLay = rootView.findViewById(id);
      if (paymentDoneConsLay == null) {
        break missingId;
      }

      id = R.id.paymentMethodCons;
      ConstraintLayout paymentMethodCons = rootView.findViewById(id);
      if (paymentMethodCons == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.progressPayment;
      ProgressBar progressPayment = rootView.findViewById(id);
      if (progressPayment == null) {
        break missingId;
      }

      id = R.id.saveDefaultCardBtn;
      Button saveDefaultCardBtn = rootView.findViewById(id);
      if (saveDefaultCardBtn == null) {
        break missingId;
      }

      id = R.id.serDefaultCardCons;
      ConstraintLayout serDefaultCardCons = rootView.findViewById(id);
      if (serDefaultCardCons == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlesCardRel;
      RelativeLayout titlesCardRel = rootView.findViewById(id);
      if (titlesCardRel == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.unpBTv;
      TextView unpBTv = rootView.findViewById(id);
      if (unpBTv == null) {
        break missingId;
      }

      id = R.id.unpaidBalanceTv;
      TextView unpaidBalanceTv = rootView.findViewById(id);
      if (unpaidBalanceTv == null) {
        break missingId;
      }

      id = R.id.unpaidLin;
      LinearLayout unpaidLin = rootView.findViewById(id);
      if (unpaidLin == null) {
        break missingId;
      }

      id = R.id.visaImage;
      ImageView visaImage = rootView.findViewById(id);
      if (visaImage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the same root cast is used again for
      // rootView.
      return new DialogPaymentUnpaidBinding((ConstraintLayout) rootView, ContBtn, addCreditBtn,
          addCreditBtnInDefault, backimageCards, cardConsDefault, cardsRecyle, changeTv,
          closeImageShort, creditCard, creditCardLin, creditCardTvNum, creditCardsBigLin,
          creditTitleTv, expireDateTv, paymentDetailLin, paymentDialogCons, paymentDoneConsLay,
          paymentMethodCons, paymentTitle, progressPayment, saveDefaultCardBtn, serDefaultCardCons,
          title, titlesCardRel, totalTv, tvDefault, unpBTv, unpaidBalanceTv, unpaidLin, visaImage);
    }
    // Converts the int id into its full resource name, in package:type/entry form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate receive it directly when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

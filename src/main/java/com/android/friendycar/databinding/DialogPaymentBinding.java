/*
 * Holds typed references to the payment dialog's views that it looks up by id, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * tree from R.layout.dialog_payment and then binds it, or from bind, which takes a tree that
 * already exists. bind looks up 44 child views by id in a fixed order and stops at the first one
 * it cannot find, naming that id in an exception. Only when all of them are present does it pass
 * them to the private constructor, after which every reference stays fixed.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot; everything else is reached through the public final fields below.
 */
public final class DialogPaymentBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to CardView, so a layout whose root is another type fails there with a
   * ClassCastException rather than with a missing-id error.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is a child view found by id under rootView; bind checks every one for
   * null before construction, which is why they carry NonNull and callers need no null checks.
   */
  @NonNull
  public final Button ContBtn;

  @NonNull
  public final TextView addCreditBtn;

  @NonNull
  public final TextView addCreditBtnInDefault;

  @NonNull
  public final TextView addPromoTitleTv;

  @NonNull
  public final LinearLayout addPromoTv;

  @NonNull
  public final LinearLayout appliedPromoLin;

  @NonNull
  public final TextView appliedTv;

  @NonNull
  public final ImageView backimageCards;

  @NonNull
  public final TextView borrowwingFees;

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

  @NonNull
  public final ConstraintLayout paymentDialogCons;

  @NonNull
  public final ConstraintLayout paymentDoneConsLay;

  @NonNull
  public final NestedScrollView paymentMethodCons;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ProgressBar progressPayment;

  @NonNull
  public final EditText promoEdit;

  @NonNull
  public final RelativeLayout promoaddRel;

  @NonNull
  public final RadioButton radioFree;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNonRefund;

  @NonNull
  public final Button saveDefaultCardBtn;

  @NonNull
  public final TextView secTv;

  @NonNull
  public final TextView securtiyDeposit;

  @NonNull
  public final TextView securtiyDepositText;

  @NonNull
  public final ConstraintLayout serDefaultCardCons;

  @NonNull
  public final LinearLayout serviceFeesLinRadio;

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

  /**
   * Private, so instances come only from bind, the one path that has checked each view for null.
   * The parameter order must match the argument order in bind's final call: many parameters share
   * a type such as TextView, so a swapped pair would still compile but would bind the wrong view
   * to a field.
   */
  private DialogPaymentBinding(@NonNull CardView rootView, @NonNull Button ContBtn,
      @NonNull TextView addCreditBtn, @NonNull TextView addCreditBtnInDefault,
      @NonNull TextView addPromoTitleTv, @NonNull LinearLayout addPromoTv,
      @NonNull LinearLayout appliedPromoLin, @NonNull TextView appliedTv,
      @NonNull ImageView backimageCards, @NonNull TextView borrowwingFees,
      @NonNull ConstraintLayout cardConsDefault, @NonNull RecyclerView cardsRecyle,
      @NonNull TextView changeTv, @NonNull ImageView closeImageShort, @NonNull TextView creditCard,
      @NonNull LinearLayout creditCardLin, @NonNull TextView creditCardTvNum,
      @NonNull LinearLayout creditCardsBigLin, @NonNull TextView creditTitleTv,
      @NonNull TextView expireDateTv, @NonNull LinearLayout paymentDetailLin,
      @NonNull ConstraintLayout paymentDialogCons, @NonNull ConstraintLayout paymentDoneConsLay,
      @NonNull NestedScrollView paymentMethodCons, @NonNull TextView paymentTitle,
      @NonNull ProgressBar progressPayment, @NonNull EditText promoEdit,
      @NonNull RelativeLayout promoaddRel, @NonNull RadioButton radioFree,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNonRefund,
      @NonNull Button saveDefaultCardBtn, @NonNull TextView secTv, @NonNull TextView securtiyDeposit,
      @NonNull TextView securtiyDepositText, @NonNull ConstraintLayout serDefaultCardCons,
      @NonNull LinearLayout serviceFeesLinRadio, @NonNull RelativeLayout title,
      @NonNull RelativeLayout titlesCardRel, @NonNull TextView totalTv, @NonNull TextView tvDefault,
      @NonNull TextView unpBTv, @NonNull TextView unpaidBalanceTv, @NonNull LinearLayout unpaidLin,
      @NonNull ImageView visaImage) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having run first.
    this.rootView = rootView;
    this.ContBtn = ContBtn;
    this.addCreditBtn = addCreditBtn;
    this.addCreditBtnInDefault = addCreditBtnInDefault;
    this.addPromoTitleTv = addPromoTitleTv;
    this.addPromoTv = addPromoTv;
    this.appliedPromoLin = appliedPromoLin;
    this.appliedTv = appliedTv;
    this.backimageCards = backimageCards;
    this.borrowwingFees = borrowwingFees;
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
    this.promoEdit = promoEdit;
    this.promoaddRel = promoaddRel;
    this.radioFree = radioFree;
    this.radioGroup = radioGroup;
    this.radioNonRefund = radioNonRefund;
    this.saveDefaultCardBtn = saveDefaultCardBtn;
    this.secTv = secTv;
    this.securtiyDeposit = securtiyDeposit;
    this.securtiyDepositText = securtiyDepositText;
    this.serDefaultCardCons = serDefaultCardCons;
    this.serviceFeesLinRadio = serviceFeesLinRadio;
    this.title = title;
    this.titlesCardRel = titlesCardRel;
    this.totalTv = totalTv;
    this.tvDefault = tvDefault;
    this.unpBTv = unpBTv;
    this.unpaidBalanceTv = unpaidBalanceTv;
    this.unpaidLin = unpaidLin;
    this.visaImage = visaImage;
  }

  /**
   * Returns the CardView held since construction, which is the same object passed to bind and so,
   * on the inflate path, the root of the newly inflated layout.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout attributes get no
   * parent to resolve against and the caller must place the view itself.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the parent must be non-null, since
   * the new root is added to it with addView.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: a given parent is still used to build the
    // root's layout params, while the returned view stays the layout root rather than the parent,
    // which bind needs for its CardView cast.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // Attachment happens after inflation but before bind, so if bind then throws for a missing id,
    // the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent, so the lookups search only the new
    // subtree.
    return bind(root);
  }

  /**
   * Binds to a tree that already exists, such as one inflated elsewhere; the root must be a
   * CardView and must contain every id looked up below, or an exception is thrown and no binding
   * is returned.
   */
  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is written before each lookup so that, when the
    // block is left early, it names exactly the view that was not found.
    int id;
    // Labeled block used as a single exit for any missing view: a break jumps past the return to
    // the error code at the end, while a complete run returns from inside the block and never
    // reaches that code.
    missingId: {
      id = io.cordova.friendycar.R.id.ContBtn;
      // findViewById searches rootView and its descendants and returns a match or null; the
      // generic result is cast on assignment, so a view that has the right id but the wrong class
      // fails here with a ClassCastException rather than taking the null branch.
      Button ContBtn = rootView.findViewById(io.cordova.friendycar.R.id.ContBtn);
      // The lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported; for example, a layout lacking both addCreditBtn and visaImage reports
      // addCreditBtn.
      if (ContBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.addCreditBtn;
      TextView addCreditBtn = rootView.findViewById(io.cordova.friendycar.R.id.addCreditBtn);
      if (addCreditBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.addCreditBtnInDefault;
      TextView addCreditBtnInDefault = rootView.findViewById(io.cordova.friendycar.R.id.addCreditBtnInDefault);
      if (addCreditBtnInDefault == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.addPromoTitleTv;
      TextView addPromoTitleTv = rootView.findViewById(io.cordova.friendycar.R.id.addPromoTitleTv);
      if (addPromoTitleTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.addPromoTv;
      LinearLayout addPromoTv = rootView.findViewById(io.cordova.friendycar.R.id.addPromoTv);
      if (addPromoTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.appliedPromoLin;
      LinearLayout appliedPromoLin = rootView.findViewById(io.cordova.friendycar.R.id.appliedPromoLin);
      if (appliedPromoLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.appliedTv;
      TextView appliedTv = rootView.findViewById(io.cordova.friendycar.R.id.appliedTv);
      if (appliedTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backimageCards;
      ImageView backimageCards = rootView.findViewById(io.cordova.friendycar.R.id.backimageCards);
      if (backimageCards == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrowwingFees;
      TextView borrowwingFees = rootView.findViewById(io.cordova.friendycar.R.id.borrowwingFees);
      if (borrowwingFees == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.cardConsDefault;
      ConstraintLayout cardConsDefault = rootView.findViewById(io.cordova.friendycar.R.id.cardConsDefault);
      if (cardConsDefault == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.cardsRecyle;
      RecyclerView cardsRecyle = rootView.findViewById(io.cordova.friendycar.R.id.cardsRecyle);
      if (cardsRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.changeTv;
      TextView changeTv = rootView.findViewById(io.cordova.friendycar.R.id.changeTv);
      if (changeTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImageShort;
      ImageView closeImageShort = rootView.findViewById(io.cordova.friendycar.R.id.closeImageShort);
      if (closeImageShort == null) {
        break missingId;
      }

      id = R.id.creditCard;
      TextView creditCard = rootView.findViewById(R.id.creditCard);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.creditCardLin;
      LinearLayout creditCardLin = rootView.findViewById(R.id.creditCardLin);
      if (creditCardLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.creditCardTvNum;
      TextView creditCardTvNum = rootView.findViewById(io.cordova.friendycar.R.id.creditCardTvNum);
      if (creditCardTvNum == null) {
        break missingId;
      }

      id = R.id.creditCardsBigLin;
      LinearLayout creditCardsBigLin = rootView.findViewById(R.id.creditCardsBigLin);
      if (creditCardsBigLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.creditTitleTv;
      TextView creditTitleTv = rootView.findViewById(io.cordova.friendycar.R.id.creditTitleTv);
      if (creditTitleTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.expireDateTv;
      TextView expireDateTv = rootView.findViewById(io.cordova.friendycar.R.id.expireDateTv);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.paymentDetailLin;
      LinearLayout paymentDetailLin = rootView.findViewById(R.id.paymentDetailLin);
      if (paymentDetailLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.paymentDialogCons;
      ConstraintLayout paymentDialogCons = rootView.findViewById(io.cordova.friendycar.R.id.paymentDialogCons);
      if (paymentDialogCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.paymentDoneConsLay;
      ConstraintLayout paymentDoneConsLay = rootView.findViewById(io.cordova.friendycar.R.id.paymentDoneConsLay);
      if (paymentDoneConsLay == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.paymentMethodCons;
      NestedScrollView paymentMethodCons = rootView.findViewById(io.cordova.friendycar.R.id.paymentMethodCons);
      if (paymentMethodCons == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(R.id.paymentTitle);
      if (paymentTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressPayment;
      ProgressBar progressPayment = rootView.findViewById(io.cordova.friendycar.R.id.progressPayment);
      if (progressPayment == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.promoEdit;
      EditText promoEdit = rootView.findViewById(io.cordova.friendycar.R.id.promoEdit);
      if (promoEdit == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.promoaddRel;
      RelativeLayout promoaddRel = rootView.findViewById(io.cordova.friendycar.R.id.promoaddRel);
      if (promoaddRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.radioFree;
      RadioButton radioFree = rootView.findViewById(io.cordova.friendycar.R.id.radioFree);
      if (radioFree == null) {
        break missingId;
      }

      // The id and the field name can differ, as here, where the view with id radio_group is
      // stored as radioGroup; renaming the id in the layout means changing this lookup, not the
      // field.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNonRefund;
      RadioButton radioNonRefund = rootView.findViewById(R.id.radioNonRefund);
      if (radioNonRefund == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.saveDefaultCardBtn;
      Button saveDefaultCardBtn = rootView.findViewById(io.cordova.friendycar.R.id.saveDefaultCardBtn);
      if (saveDefaultCardBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.secTv;
      TextView secTv = rootView.findViewById(io.cordova.friendycar.R.id.secTv);
      if (secTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.securtiyDeposit;
      TextView securtiyDeposit = rootView.findViewById(io.cordova.friendycar.R.id.securtiyDeposit);
      if (securtiyDeposit == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.securtiyDepositText;
      TextView securtiyDepositText = rootView.findViewById(io.cordova.friendycar.R.id.securtiyDepositText);
      if (securtiyDepositText == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.serDefaultCardCons;
      ConstraintLayout serDefaultCardCons = rootView.findViewById(io.cordova.friendycar.R.id.serDefaultCardCons);
      if (serDefaultCardCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.serviceFeesLinRadio;
      LinearLayout serviceFeesLinRadio = rootView.findViewById(io.cordova.friendycar.R.id.serviceFeesLinRadio);
      if (serviceFeesLinRadio == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      RelativeLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlesCardRel;
      RelativeLayout titlesCardRel = rootView.findViewById(R.id.titlesCardRel);
      if (titlesCardRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.totalTv;
      TextView totalTv = rootView.findViewById(io.cordova.friendycar.R.id.totalTv);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(R.id.tvDefault);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.unpBTv;
      TextView unpBTv = rootView.findViewById(R.id.unpBTv);
      if (unpBTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.unpaidBalanceTv;
      TextView unpaidBalanceTv = rootView.findViewById(io.cordova.friendycar.R.id.unpaidBalanceTv);
      if (unpaidBalanceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.unpaidLin;
      LinearLayout unpaidLin = rootView.findViewById(io.cordova.friendycar.R.id.unpaidLin);
      if (unpaidLin == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 44 child views were found and none of the
      // locals is null.
      id = io.cordova.friendycar.R.id.visaImage;
      ImageView visaImage = rootView.findViewById(io.cordova.friendycar.R.id.visaImage);
      if (visaImage == null) {
        break missingId;
      }

      // The cast to CardView is the only check left at this point and throws ClassCastException
      // for any other root type; the arguments follow the constructor's parameter order one for
      // one.
      return new DialogPaymentBinding((CardView) rootView, ContBtn, addCreditBtn,
          addCreditBtnInDefault, addPromoTitleTv, addPromoTv, appliedPromoLin, appliedTv,
          backimageCards, borrowwingFees, cardConsDefault, cardsRecyle, changeTv, closeImageShort,
          creditCard, creditCardLin, creditCardTvNum, creditCardsBigLin, creditTitleTv,
          expireDateTv, paymentDetailLin, paymentDialogCons, paymentDoneConsLay, paymentMethodCons,
          paymentTitle, progressPayment, promoEdit, promoaddRel, radioFree, radioGroup,
          radioNonRefund, saveDefaultCardBtn, secTv, securtiyDeposit, securtiyDepositText,
          serDefaultCardCons, serviceFeesLinRadio, title, titlesCardRel, totalTv, tvDefault, unpBTv,
          unpaidBalanceTv, unpaidLin, visaImage);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // the integer into its package:type/entry name, so a missing promoEdit is reported by its
    // resource name rather than by a raw number. An id unknown to the resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that resource name, so binding stops
    // here with the missing view identified instead of leaving a null field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 31 views of the expense item layout, whose root is a CardView, so
 * callers can reach the fee labels, price fields, date and owner texts, pay button and expandable
 * info section without their own lookups. inflate builds the layout and passes its root to bind.
 * bind finds each child by ID in the order the fields are declared, capitalised names first, and
 * stops at the first one that is missing. The private constructor runs only when all 31 are found,
 * so a returned binding has no null field. The class holds no state beyond these final references.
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

public final class ItemExpenseBinding implements ViewBinding {
    /**
     * The four capitalised fields keep their names exactly as the view IDs spell them, and bind
     * looks them up before every lowercase one.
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
    /**
     * borrwingFeesTv is a separate view from borrowingFeesPriceTv above, and each has its own
     * lookup in bind.
     */
    @NonNull
    public final TextView borrwingFeesTv;
    /**
     * btnPay is typed as a TextView, so the view with this ID in the layout must be a TextView or
     * a subclass of it.
     */
    @NonNull
    public final TextView btnPay;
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
    public final RelativeLayout payBtnRel;
    @NonNull
    public final TextView penaltiesPriceTv;
    @NonNull
    public final LinearLayout priceLin;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TextView requestId;
    @NonNull
    public final TextView salikPriceTv;
    @NonNull
    public final RelativeLayout salikRel;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final RelativeLayout totalRel;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final TextView trafficFinesPriceTv;
    @NonNull
    public final TextView unpaidPriceTv;
    @NonNull
    public final TextView unpaidTv;
    /**
     * upaidCons and unpaidPriceTv are two separate IDs; only this one is looked up as a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout upaidCons;
    /**
     * viewLin is typed only as View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewLin;
    /**
     * The CardView root is private and is reached only through getRoot.
     */
    private final CardView rootView;

    /**
     * Only bind calls this constructor. The argument order must match bind's final call, because
     * many neighbouring parameters share the TextView type, so a swap would still compile but wire
     * the wrong view into a field.
     */
    private ItemExpenseBinding(@NonNull CardView rootView, @NonNull TextView OthersTv,
                               @NonNull TextView PenaltiesTv, @NonNull TextView SalikTv, @NonNull TextView TrafficFinesTv,
                               @NonNull TextView borrowingFeesPriceTv, @NonNull TextView borrwingFeesTv,
                               @NonNull TextView btnPay, @NonNull TextView carName,
                               @NonNull ConstraintLayout consExpenseInfo, @NonNull TextView dateRequest,
                               @NonNull ImageView expandImg, @NonNull RelativeLayout expenseInfoRel,
                               @NonNull TextView fromToDate, @NonNull TextView othersPriceTv,
                               @NonNull TextView ownerName, @NonNull RelativeLayout payBtnRel,
                               @NonNull TextView penaltiesPriceTv, @NonNull LinearLayout priceLin,
                               @NonNull TextView priceTv, @NonNull RelativeLayout rel,
                               @NonNull TextView requestId, @NonNull TextView salikPriceTv,
                               @NonNull RelativeLayout salikRel, @NonNull TextView totalPriceTv,
                               @NonNull RelativeLayout totalRel, @NonNull TextView totalTv,
                               @NonNull TextView trafficFinesPriceTv, @NonNull TextView unpaidPriceTv,
                               @NonNull TextView unpaidTv, @NonNull ConstraintLayout upaidCons,
                               @NonNull View viewLin) {
        this.rootView = rootView;
        this.OthersTv = OthersTv;
        this.PenaltiesTv = PenaltiesTv;
        this.SalikTv = SalikTv;
        this.TrafficFinesTv = TrafficFinesTv;
        this.borrowingFeesPriceTv = borrowingFeesPriceTv;
        this.borrwingFeesTv = borrwingFeesTv;
        this.btnPay = btnPay;
        this.carName = carName;
        this.consExpenseInfo = consExpenseInfo;
        this.dateRequest = dateRequest;
        this.expandImg = expandImg;
        this.expenseInfoRel = expenseInfoRel;
        this.fromToDate = fromToDate;
        this.othersPriceTv = othersPriceTv;
        this.ownerName = ownerName;
        this.payBtnRel = payBtnRel;
        this.penaltiesPriceTv = penaltiesPriceTv;
        this.priceLin = priceLin;
        this.priceTv = priceTv;
        this.rel = rel;
        this.requestId = requestId;
        this.salikPriceTv = salikPriceTv;
        this.salikRel = salikRel;
        this.totalPriceTv = totalPriceTv;
        this.totalRel = totalRel;
        this.totalTv = totalTv;
        this.trafficFinesPriceTv = trafficFinesPriceTv;
        this.unpaidPriceTv = unpaidPriceTv;
        this.unpaidTv = unpaidTv;
        this.upaidCons = upaidCons;
        this.viewLin = viewLin;
    }

    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation does not attach directly, because attaching here would make inflate return the
        // parent instead of the item root; attaching is done afterwards with addView, so bind
        // receives the item's own root.
        View root = inflater.inflate(R.layout.item_expense, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but reaching this line with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpenseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The labeled block lets each failed lookup jump straight to the error code with id
            // still naming the view that was not found.
            id = R.id.OthersTv;
            TextView OthersTv = rootView.findViewById(id);
            if (OthersTv == null) {
                break missingId;
            }

            // Later lookups are skipped as soon as one fails, so only the first missing ID is
            // reported even when several views are absent.
            id = R.id.PenaltiesTv;
            TextView PenaltiesTv = rootView.findViewById(id);
            if (PenaltiesTv == null) {
                break missingId;
            }

            id = R.id.SalikTv;
            TextView SalikTv = rootView.findViewById(id);
            if (SalikTv == null) {
                break missingId;
            }

            id = R.id.TrafficFinesTv;
            TextView TrafficFinesTv = rootView.findViewById(id);
            if (TrafficFinesTv == null) {
                break missingId;
            }

            id = R.id.borrowingFeesPriceTv;
            TextView borrowingFeesPriceTv = rootView.findViewById(id);
            if (borrowingFeesPriceTv == null) {
                break missingId;
            }

            id = R.id.borrwingFeesTv;
            TextView borrwingFeesTv = rootView.findViewById(id);
            if (borrwingFeesTv == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.carName;
            TextView carName = rootView.findViewById(id);
            if (carName == null) {
                break missingId;
            }

            // findViewById takes its type from the variable, so if the view with this ID is not a
            // ConstraintLayout, the assignment throws ClassCastException instead of reporting the
            // view as missing.
            id = R.id.consExpenseInfo;
            ConstraintLayout consExpenseInfo = rootView.findViewById(id);
            if (consExpenseInfo == null) {
                break missingId;
            }

            id = R.id.dateRequest;
            TextView dateRequest = rootView.findViewById(id);
            if (dateRequest == null) {
                break missingId;
            }

            id = R.id.expandImg;
            ImageView expandImg = rootView.findViewById(id);
            if (expandImg == null) {
                break missingId;
            }

            id = R.id.expenseInfoRel;
            RelativeLayout expenseInfoRel = rootView.findViewById(id);
            if (expenseInfoRel == null) {
                break missingId;
            }

            id = R.id.fromToDate;
            TextView fromToDate = rootView.findViewById(id);
            if (fromToDate == null) {
                break missingId;
            }

            id = R.id.othersPriceTv;
            TextView othersPriceTv = rootView.findViewById(id);
            if (othersPriceTv == null) {
                break missingId;
            }

            id = R.id.ownerName;
            TextView ownerName = rootView.findViewById(id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.payBtnRel;
            RelativeLayout payBtnRel = rootView.findViewById(id);
            if (payBtnRel == null) {
                break missingId;
            }

            id = R.id.penaltiesPriceTv;
            TextView penaltiesPriceTv = rootView.findViewById(id);
            if (penaltiesPriceTv == null) {
                break missingId;
            }

            // priceLin is the only LinearLayout looked up here.
            id = R.id.priceLin;
            LinearLayout priceLin = rootView.findViewById(id);
            if (priceLin == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.requestId;
            TextView requestId = rootView.findViewById(id);
            if (requestId == null) {
                break missingId;
            }

            id = R.id.salikPriceTv;
            TextView salikPriceTv = rootView.findViewById(id);
            if (salikPriceTv == null) {
                break missingId;
            }

            id = R.id.salikRel;
            RelativeLayout salikRel = rootView.findViewById(id);
            if (salikRel == null) {
                break missingId;
            }

            // totalPriceTv and totalTv take their IDs from a different R class than the rest; the
            // value must match the ID on the view in item_expense, or the lookup fails.
            id = io.cordova.friendycar.R.id.totalPriceTv;
            TextView totalPriceTv = rootView.findViewById(id);
            if (totalPriceTv == null) {
                break missingId;
            }

            id = R.id.totalRel;
            RelativeLayout totalRel = rootView.findViewById(id);
            if (totalRel == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.totalTv;
            TextView totalTv = rootView.findViewById(id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.trafficFinesPriceTv;
            TextView trafficFinesPriceTv = rootView.findViewById(id);
            if (trafficFinesPriceTv == null) {
                break missingId;
            }

            id = R.id.unpaidPriceTv;
            TextView unpaidPriceTv = rootView.findViewById(id);
            if (unpaidPriceTv == null) {
                break missingId;
            }

            id = R.id.unpaidTv;
            TextView unpaidTv = rootView.findViewById(id);
            if (unpaidTv == null) {
                break missingId;
            }

            id = R.id.upaidCons;
            ConstraintLayout upaidCons = rootView.findViewById(id);
            if (upaidCons == null) {
                break missingId;
            }

            // Any view class with this ID passes, since the variable is typed only as View.
            id = R.id.viewLin;
            View viewLin = rootView.findViewById(id);
            if (viewLin == null) {
                break missingId;
            }

            // Reached only after all 31 lookups returned non-null; the root cast requires the top
            // view of item_expense to be a CardView.
            return new ItemExpenseBinding((CardView) rootView, OthersTv, PenaltiesTv, SalikTv, TrafficFinesTv,
                    borrowingFeesPriceTv, borrwingFeesTv, btnPay, carName, consExpenseInfo, dateRequest, expandImg,
                    expenseInfoRel, fromToDate, othersPriceTv, ownerName, payBtnRel, penaltiesPriceTv, priceLin, priceTv,
                    rel, requestId, salikPriceTv, salikRel, totalPriceTv, totalRel, totalTv, trafficFinesPriceTv,
                    unpaidPriceTv, unpaidTv, upaidCons, viewLin);
        }
        // getResourceName turns the failing int ID into a package:id/name string, for example
        // "<package>:id/btnPay" when btnPay is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that was passed to bind, the root of the item.
        return rootView;
    }
}

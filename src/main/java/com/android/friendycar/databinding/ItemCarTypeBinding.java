/*
 * Wraps the car-type item layout, a ConstraintLayout root holding an image, a RelativeLayout and a
 * text view, and exposes those three children as final fields. inflate creates the views and hands
 * the root to bind. bind finds each child by ID and throws a NullPointerException naming the first
 * ID it cannot find, so a returned binding holds no null views.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ItemCarTypeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView carImage;
    @NonNull
    public final RelativeLayout carTypeRel;
    @NonNull
    public final AppCompatTextView tvCarType;
    private final ConstraintLayout rootView;

    private ItemCarTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView carImage,
                               @NonNull RelativeLayout carTypeRel, @NonNull AppCompatTextView tvCarType) {
        this.rootView = rootView;
        this.carImage = carImage;
        this.carTypeRel = carTypeRel;
        this.tvCarType = tvCarType;
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The view is inflated with attachToParent false so that bind runs on the new root itself;
        // when attachToParent is true the root is then added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_car_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that view's
        // ID, so the error message names the first missing view.
        missingId:
        {
            // This ID comes from a different R class than the other two lookups.
            id = io.cordova.friendycar.R.id.carImage;
            AppCompatImageView carImage = rootView.findViewById(id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.carTypeRel;
            RelativeLayout carTypeRel = rootView.findViewById(id);
            if (carTypeRel == null) {
                break missingId;
            }

            id = R.id.tvCarType;
            AppCompatTextView tvCarType = rootView.findViewById(id);
            if (tvCarType == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemCarTypeBinding((ConstraintLayout) rootView, carImage, carTypeRel, tvCarType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the year item layout, a RadioButton and a TextView under a ConstraintLayout root; bind
 * looks them up once, and they are then held as final fields.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ItemYearBinding implements ViewBinding {
    @NonNull
    public final RadioButton radio;
    @NonNull
    public final TextView text;
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, after both views have been
     * found.
     */
    private ItemYearBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radio, @NonNull TextView text) {
        this.rootView = rootView;
        this.radio = radio;
        this.text = text;
    }

    @NonNull
    public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent supplies layout params, and attaching happens afterwards so that bind gets
        // the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYearBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The radio lookup comes first, so when both views are missing the message names
            // radio.
            id = R.id.radio;
            RadioButton radio = rootView.findViewById(id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ItemYearBinding((ConstraintLayout) rootView, radio, text);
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

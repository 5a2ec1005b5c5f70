/*
 * Gives direct access to the three views of the color item layout, a circular image, the
 * RelativeLayout around it and a text view, all under a ConstraintLayout root. inflate builds the
 * layout and then calls bind, or bind can be called on a view that is already inflated. bind looks
 * up the children in field order and returns only when all three exist.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorBinding implements ViewBinding {
    @NonNull
    public final CircleImageView colorImage;
    @NonNull
    public final RelativeLayout imageRel;
    @NonNull
    public final AppCompatTextView tvCarColorType;
    private final ConstraintLayout rootView;

    private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView colorImage,
                             @NonNull RelativeLayout imageRel, @NonNull AppCompatTextView tvCarColorType) {
        this.rootView = rootView;
        this.colorImage = colorImage;
        this.imageRel = imageRel;
        this.tvCarColorType = tvCarColorType;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent without attaching lets the root take its layout params from that parent;
        // the addView that follows throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorBinding bind(@NonNull View rootView) {
        int id;
        // If, for example, imageRel is absent, the break leaves id set to its ID and the message
        // reads "Missing required view with ID: <package>:id/imageRel", the form that
        // getResourceName returns.
        missingId:
        {
            id = R.id.colorImage;
            CircleImageView colorImage = rootView.findViewById(id);
            if (colorImage == null) {
                break missingId;
            }

            id = R.id.imageRel;
            RelativeLayout imageRel = rootView.findViewById(id);
            if (imageRel == null) {
                break missingId;
            }

            id = R.id.tvCarColorType;
            AppCompatTextView tvCarColorType = rootView.findViewById(id);
            if (tvCarColorType == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if the layout's
            // root is some other kind of view.
            return new ItemColorBinding((ConstraintLayout) rootView, colorImage, imageRel, tvCarColorType);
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

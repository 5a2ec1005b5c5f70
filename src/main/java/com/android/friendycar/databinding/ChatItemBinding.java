/*
 * Exposes the views of the chat_item layout: a ConstraintLayout root holding three TextViews, a
 * CircleImageView and a RelativeLayout. inflate builds the tree and passes it to bind, which finds
 * the five children in a fixed order and throws naming the first one missing. The chatCons field
 * and the private root field are the same ConstraintLayout object.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root itself in bind, not found by id, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout chatCons;

  @NonNull
  public final TextView dateChatTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout reviewFrame;

  @NonNull
  public final TextView timeChat;

  private ChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatCons, @NonNull TextView dateChatTv,
      @NonNull TextView messageTv, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout reviewFrame, @NonNull TextView timeChat) {
    this.rootView = rootView;
    this.chatCons = chatCons;
    this.dateChatTv = dateChatTv;
    this.messageTv = messageTv;
    this.profileImage = profileImage;
    this.reviewFrame = reviewFrame;
    this.timeChat = timeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root fails here with ClassCastException
      // before the missing-view checks.
      ConstraintLayout chatCons = (ConstraintLayout) rootView;

      // id is set before each lookup; if messageTv and timeChat are both absent, the break after
      // messageTv leaves id on messageTv, so only that name is reported.
      id = R.id.dateChatTv;
      TextView dateChatTv = rootView.findViewById(id);
      if (dateChatTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reviewFrame;
      RelativeLayout reviewFrame = rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = R.id.timeChat;
      TextView timeChat = rootView.findViewById(id);
      if (timeChat == null) {
        break missingId;
      }

      return new ChatItemBinding((ConstraintLayout) rootView, chatCons, dateChatTv, messageTv,
          profileImage, reviewFrame, timeChat);
    }
    // Converts the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

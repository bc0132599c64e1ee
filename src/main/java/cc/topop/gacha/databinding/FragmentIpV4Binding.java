/*
 * Gives typed access to the views of the fragment_ip_v4 layout: two lists, two images, a scroll
 * view, a LeftSelectLayout, a refresh container, a text view and a nested title binding. Inflating
 * builds the tree and passes its root to bind, which resolves each child in a fixed order. bind
 * wraps the title child in its own binding through ItemCommonTitleBinding.bind and returns a
 * complete binding, or throws with the first missing id. All fields are final once constructed.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.LeftSelectLayout;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIpV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flAbout;

  @NonNull
  public final ImageView ivBottomPic;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LeftSelectLayout leftSelectLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTagsData;

  @NonNull
  public final ScrollView scLeft;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding object, not a View; bind builds it from the child with id title.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final TextView tvContentText;

  /**
   * Stores the arguments unchecked; bind is what ensures each is non-null and was found under the
   * given root.
   */
  public FragmentIpV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flAbout, @NonNull ImageView ivBottomPic,
      @NonNull RoundImageView ivImage, @NonNull LeftSelectLayout leftSelectLayout,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvTagsData, @NonNull ScrollView scLeft,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ItemCommonTitleBinding title,
      @NonNull TextView tvContentText) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.ivBottomPic = ivBottomPic;
    this.ivImage = ivImage;
    this.leftSelectLayout = leftSelectLayout;
    this.rvData = rvData;
    this.rvTagsData = rvTagsData;
    this.scLeft = scLeft;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvContentText = tvContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root lacks parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent, when non-null,
    // only supplies layout params here. A true attachToParent then adds the root by hand and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ip_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpV4Binding bind(@NonNull View rootView) {
    // A missing required child view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_about;
      ConstraintLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_pic;
      ImageView ivBottomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPic == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.left_select_layout;
      LeftSelectLayout leftSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_tags_data;
      RecyclerView rvTagsData = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsData == null) {
        break missingId;
      }

      id = R.id.sc_left;
      ScrollView scLeft = ViewBindings.findChildViewById(rootView, id);
      if (scLeft == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View and wrapped below. If it is absent the error names title and the
      // nested bind is never reached.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Anything ItemCommonTitleBinding.bind throws propagates from here, ahead of the
      // tv_content_text check.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when bind is given a root
      // of another type.
      return new FragmentIpV4Binding((ConstraintLayout) rootView, flAbout, ivBottomPic, ivImage,
          leftSelectLayout, rvData, rvTagsData, scLeft, swipeRefreshLayout, binding_title,
          tvContentText);
    }
    // id is the last id assigned before the break, that is, the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_home_v4 layout, whose root is a
 * CoordinatorLayout: the banner, the search layout and text, the message image and count text, the
 * list and four plain View children. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the ten children in a fixed order and builds the binding only when all are
 * present, so each final field is set once and is non-null.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeV4Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the root it is given to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * 轮播图
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNotifyMsgCount;

  @NonNull
  public final TextView tvSearchText;

  /**
   * vBottom, vMiddle, vRightMessageBg and vTop are typed as plain View, so only View members are
   * reachable without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vRightMessageBg;

  @NonNull
  public final View vTop;

  /**
   * Assigns each argument to its field with no checks; bind is the path that guarantees none is
   * null.
   */
  public FragmentHomeV4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout clSearchLayout,
      @NonNull ImageView ivMessageImage, @NonNull RecyclerView rvData,
      @NonNull TextView tvNotifyMsgCount, @NonNull TextView tvSearchText, @NonNull View vBottom,
      @NonNull View vMiddle, @NonNull View vRightMessageBg, @NonNull View vTop) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clSearchLayout = clSearchLayout;
    this.ivMessageImage = ivMessageImage;
    this.rvData = rvData;
    this.tvNotifyMsgCount = tvNotifyMsgCount;
    this.tvSearchText = tvSearchText;
    this.vBottom = vBottom;
    this.vMiddle = vMiddle;
    this.vRightMessageBg = vRightMessageBg;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself. A non-null parent
    // still supplies layout params. A true attachToParent then adds the root by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV4Binding bind(@NonNull View rootView) {
    // A missing required child view leaves the block and reports its resource name.
    int id;
    // Checks run in the order banner_view through v_top. The first null lookup breaks out, so only
    // one missing id is reported even if several are absent.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_search_layout;
      ConstraintLayout clSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg_count;
      TextView tvNotifyMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_right_message_bg;
      View vRightMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightMessageBg == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new FragmentHomeV4Binding((CoordinatorLayout) rootView, bannerView, clSearchLayout,
          ivMessageImage, rvData, tvNotifyMsgCount, tvSearchText, vBottom, vMiddle, vRightMessageBg,
          vTop);
    }
    // getResourceName turns the int held in id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

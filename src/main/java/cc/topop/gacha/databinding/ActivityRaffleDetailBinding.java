/*
 * Binds the raffle detail screen. inflate builds activity_raffle_detail, and bind looks up
 * twenty-one ids beneath the root, the title include first and btn_join last. Every lookup is made
 * from the root, not from any intermediate container. A single throw site reports the first
 * missing id. When all are found, the private constructor stores them with the root in final
 * fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The raffle detail screen: cover and title, open condition, award products, my luck and its tip,
 * participants, description with its images, winners, the official-account card and the join button.
 */
public final class ActivityRaffleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvRaffleTitle;

  /**
   * Three status TextViews in sequence, under tv_status_desc, tv_open_desc and tv_remain_desc;
   * bind only finds them and sets no text.
   */
  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvOpenDesc;

  @NonNull
  public final TextView tvRemainDesc;

  /**
   * The LinearLayouts under ll_award_products, ll_join_people, ll_other_images and ll_prize_people
   * are held as containers only; bind adds no children to them.
   */
  @NonNull
  public final LinearLayout llAwardProducts;

  /**
   * clMyluck and clMyLucyDesc are ConstraintLayouts found by their own ids, cl_myluck and
   * cl_my_lucy_desc. tvMyLuck and tvMyLuckDesc are looked up from the root, not from these
   * containers.
   */
  @NonNull
  public final ConstraintLayout clMyluck;

  @NonNull
  public final TextView tvMyLuck;

  @NonNull
  public final ConstraintLayout clMyLucyDesc;

  @NonNull
  public final TextView tvMyLuckDesc;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final LinearLayout llJoinPeople;

  @NonNull
  public final ImageView ivDescTitle;

  /**
   * A plain View under v_description_line, so any view class there passes.
   */
  @NonNull
  public final View vDescriptionLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llOtherImages;

  @NonNull
  public final LinearLayout llPrizePeople;

  /**
   * The name mirrors the id cl_offical_accounts; it is a ConstraintLayout found like the others.
   */
  @NonNull
  public final ConstraintLayout clOfficalAccounts;

  /**
   * Held as GachaButtonViewV4, so a different class under btn_join fails the implicit cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final GachaButtonViewV4 btnJoin;

  private ActivityRaffleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView ivCover, @NonNull TextView tvRaffleTitle, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvOpenDesc, @NonNull TextView tvRemainDesc,
      @NonNull LinearLayout llAwardProducts, @NonNull ConstraintLayout clMyluck,
      @NonNull TextView tvMyLuck, @NonNull ConstraintLayout clMyLucyDesc,
      @NonNull TextView tvMyLuckDesc, @NonNull TextView tvJoinNum,
      @NonNull LinearLayout llJoinPeople, @NonNull ImageView ivDescTitle,
      @NonNull View vDescriptionLine, @NonNull TextView tvDesc, @NonNull LinearLayout llOtherImages,
      @NonNull LinearLayout llPrizePeople, @NonNull ConstraintLayout clOfficalAccounts,
      @NonNull GachaButtonViewV4 btnJoin) {
    this.rootView = rootView;
    this.title = title;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ivCover = ivCover;
    this.tvRaffleTitle = tvRaffleTitle;
    this.tvStatusDesc = tvStatusDesc;
    this.tvOpenDesc = tvOpenDesc;
    this.tvRemainDesc = tvRemainDesc;
    this.llAwardProducts = llAwardProducts;
    this.clMyluck = clMyluck;
    this.tvMyLuck = tvMyLuck;
    this.clMyLucyDesc = clMyLucyDesc;
    this.tvMyLuckDesc = tvMyLuckDesc;
    this.tvJoinNum = tvJoinNum;
    this.llJoinPeople = llJoinPeople;
    this.ivDescTitle = ivDescTitle;
    this.vDescriptionLine = vDescriptionLine;
    this.tvDesc = tvDesc;
    this.llOtherImages = llOtherImages;
    this.llPrizePeople = llPrizePeople;
    this.clOfficalAccounts = clOfficalAccounts;
    this.btnJoin = btnJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaffleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaffleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params. Adding happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_raffle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaffleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-one checks share one exit. Each null result breaks with id set, so the message names
    // the earliest missing view: for example, tv_status_desc rather than tv_desc if both are
    // absent.
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      // Built before any other lookup, so whatever ItemCommonTitleBinding.bind throws surfaces
      // first.
      ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(_titleView);

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_raffle_title;
      TextView tvRaffleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_desc;
      TextView tvOpenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDesc == null) {
        break missingId;
      }

      id = R.id.tv_remain_desc;
      TextView tvRemainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDesc == null) {
        break missingId;
      }

      id = R.id.ll_award_products;
      LinearLayout llAwardProducts = ViewBindings.findChildViewById(rootView, id);
      if (llAwardProducts == null) {
        break missingId;
      }

      id = R.id.cl_myluck;
      ConstraintLayout clMyluck = ViewBindings.findChildViewById(rootView, id);
      if (clMyluck == null) {
        break missingId;
      }

      id = R.id.tv_my_luck;
      TextView tvMyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLuck == null) {
        break missingId;
      }

      id = R.id.cl_my_lucy_desc;
      ConstraintLayout clMyLucyDesc = ViewBindings.findChildViewById(rootView, id);
      if (clMyLucyDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_luck_desc;
      TextView tvMyLuckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLuckDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.ll_join_people;
      LinearLayout llJoinPeople = ViewBindings.findChildViewById(rootView, id);
      if (llJoinPeople == null) {
        break missingId;
      }

      id = R.id.iv_desc_title;
      ImageView ivDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDescTitle == null) {
        break missingId;
      }

      id = R.id.v_description_line;
      // Declared as View, so the lookup infers View and no cast can fail here.
      View vDescriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ll_other_images;
      LinearLayout llOtherImages = ViewBindings.findChildViewById(rootView, id);
      if (llOtherImages == null) {
        break missingId;
      }

      id = R.id.ll_prize_people;
      LinearLayout llPrizePeople = ViewBindings.findChildViewById(rootView, id);
      if (llPrizePeople == null) {
        break missingId;
      }

      id = R.id.cl_offical_accounts;
      ConstraintLayout clOfficalAccounts = ViewBindings.findChildViewById(rootView, id);
      if (clOfficalAccounts == null) {
        break missingId;
      }

      id = R.id.btn_join;
      GachaButtonViewV4 btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Twenty-two arguments in field order. Many share a type, so swapping two TextViews or two
      // LinearLayouts would still compile but would bind the wrong views.
      return new ActivityRaffleDetailBinding((ConstraintLayout) rootView, title, swipeRefreshLayout,
          ivCover, tvRaffleTitle, tvStatusDesc, tvOpenDesc, tvRemainDesc, llAwardProducts, clMyluck,
          tvMyLuck, clMyLucyDesc, tvMyLuckDesc, tvJoinNum, llJoinPeople, ivDescTitle,
          vDescriptionLine, tvDesc, llOtherImages, llPrizePeople, clOfficalAccounts, btnJoin);
    }
    // Only reached after a break, with id holding a valid R.id value, so getResourceName resolves
    // it instead of throwing Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the raffle assist screen to fields. inflate builds activity_raffle_assist, and bind walks
 * fourteen ids beneath the root, from the title include down to tv_old_people_assist. Each lookup
 * must return a view of the declared type. The first missing one aborts with a
 * NullPointerException carrying its resource name, so no partial binding is ever returned. The
 * title include gets its own nested binding, and the root must be a ConstraintLayout for the final
 * cast.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.HelpProductScrollView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The raffle assist screen: cover, progress, my luck, the assist boxes and the invite buttons.
 */
public final class ActivityRaffleAssistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ItemCommonTitleBinding built from the view under id title, so the include's inner
   * views are reached through it.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvRaffleTitle;

  /**
   * Held as ProgressBar. bind only finds it, so its values are whatever the layout declares until
   * a caller changes them.
   */
  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final ImageView ivMyLuckBg;

  @NonNull
  public final TextView tvMyLuck;

  /**
   * A HelpProductScrollView found under id boxs; the field name follows the id unchanged.
   */
  @NonNull
  public final HelpProductScrollView boxs;

  /**
   * The five TextViews from here on are each found by a separate id searched from the root. Moving
   * them between containers does not break bind as long as they stay beneath the root.
   */
  @NonNull
  public final TextView tvGoInvitedAndAssist;

  @NonNull
  public final TextView tvGoInviteNewPeople;

  @NonNull
  public final TextView tvNewPeopleAssist;

  @NonNull
  public final TextView tvGoInviteOldPeople;

  @NonNull
  public final TextView tvOldPeopleAssist;

  private ActivityRaffleAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView ivCover, @NonNull TextView tvRaffleTitle,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvProgressDesc,
      @NonNull ImageView ivMyLuckBg, @NonNull TextView tvMyLuck,
      @NonNull HelpProductScrollView boxs, @NonNull TextView tvGoInvitedAndAssist,
      @NonNull TextView tvGoInviteNewPeople, @NonNull TextView tvNewPeopleAssist,
      @NonNull TextView tvGoInviteOldPeople, @NonNull TextView tvOldPeopleAssist) {
    this.rootView = rootView;
    this.title = title;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ivCover = ivCover;
    this.tvRaffleTitle = tvRaffleTitle;
    this.pbProgressBar = pbProgressBar;
    this.tvProgressDesc = tvProgressDesc;
    this.ivMyLuckBg = ivMyLuckBg;
    this.tvMyLuck = tvMyLuck;
    this.boxs = boxs;
    this.tvGoInvitedAndAssist = tvGoInvitedAndAssist;
    this.tvGoInviteNewPeople = tvGoInviteNewPeople;
    this.tvNewPeopleAssist = tvNewPeopleAssist;
    this.tvGoInviteOldPeople = tvGoInviteOldPeople;
    this.tvOldPeopleAssist = tvOldPeopleAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaffleAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaffleAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params resolve while attachToParent
    // alone decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_raffle_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaffleAssistBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message: with iv_cover and tv_my_luck both absent, the
    // exception names iv_cover, because it is searched first.
    missingId: {
      id = R.id.title;
      View _titleView = ViewBindings.findChildViewById(rootView, id);
      if (_titleView == null) {
        break missingId;
      }
      // ItemCommonTitleBinding.bind runs before the other lookups, so anything it throws comes
      // ahead of a missing swipe_refresh_layout.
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

      id = R.id.pb_progress_bar;
      // If the view under pb_progress_bar is not a ProgressBar, the generic lookup's implicit cast
      // throws ClassCastException, not the NullPointerException below.
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.iv_my_luck_bg;
      ImageView ivMyLuckBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLuckBg == null) {
        break missingId;
      }

      id = R.id.tv_my_luck;
      TextView tvMyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLuck == null) {
        break missingId;
      }

      id = R.id.boxs;
      HelpProductScrollView boxs = ViewBindings.findChildViewById(rootView, id);
      if (boxs == null) {
        break missingId;
      }

      id = R.id.tv_go_invited_and_assist;
      TextView tvGoInvitedAndAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInvitedAndAssist == null) {
        break missingId;
      }

      id = R.id.tv_go_invite_new_people;
      TextView tvGoInviteNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInviteNewPeople == null) {
        break missingId;
      }

      id = R.id.tv_new_people_assist;
      TextView tvNewPeopleAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeopleAssist == null) {
        break missingId;
      }

      id = R.id.tv_go_invite_old_people;
      TextView tvGoInviteOldPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInviteOldPeople == null) {
        break missingId;
      }

      id = R.id.tv_old_people_assist;
      TextView tvOldPeopleAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPeopleAssist == null) {
        break missingId;
      }

      // Fifteen arguments, root first, in field order. Several share a type, so reordering two
      // TextViews would still compile but would bind the wrong views.
      return new ActivityRaffleAssistBinding((ConstraintLayout) rootView, title, swipeRefreshLayout,
          ivCover, tvRaffleTitle, pbProgressBar, tvProgressDesc, ivMyLuckBg, tvMyLuck, boxs,
          tvGoInvitedAndAssist, tvGoInviteNewPeople, tvNewPeopleAssist, tvGoInviteOldPeople,
          tvOldPeopleAssist);
    }
    // Reached only through a break. Each lookup assigns id before searching, so id holds the
    // failed lookup, never an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

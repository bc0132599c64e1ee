/*
 * Binds the year card activation layout: avatar, user name, rule icon and text, exchange record
 * link, card tab view, refresh container and product list. No included title is bound here, so
 * every field comes from a direct ViewBindings lookup. inflate creates the tree and passes it to
 * bind. bind checks the eight views in declaration order and builds the holder only after all are
 * found. The first missing view aborts the bind with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.yearcard.view.YearCardListTabView;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The year card activation screen: user, rule and record links, the card tabs and the product grid.
 */
public final class ActivityYearCardActivateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this type without an explicit check. The generic return is
   * cast on assignment, so a view of another type under iv_avatar fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView exchangeRecord;

  @NonNull
  public final YearCardListTabView yearCardTabView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Private. bind is the only caller and passes views it has already checked against null.
   */
  private ActivityYearCardActivateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView userName, @NonNull ImageView rule,
      @NonNull TextView ruleText, @NonNull TextView exchangeRecord,
      @NonNull YearCardListTabView yearCardTabView,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.userName = userName;
    this.rule = rule;
    this.ruleText = ruleText;
    this.exchangeRecord = exchangeRecord;
    this.yearCardTabView = yearCardTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCardActivateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCardActivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result the layout root, which bind requires. The root
    // is added to parent afterwards only if asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_year_card_activate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCardActivateListBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported when several views are absent. With
    // both rule and rv_data missing, id holds R.id.rule at the break.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.exchange_record;
      TextView exchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord == null) {
        break missingId;
      }

      id = R.id.year_card_tab_view;
      YearCardListTabView yearCardTabView = ViewBindings.findChildViewById(rootView, id);
      if (yearCardTabView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type ends in
      // ClassCastException.
      return new ActivityYearCardActivateListBinding((ConstraintLayout) rootView, ivAvatar,
          userName, rule, ruleText, exchangeRecord, yearCardTabView, swipeRefreshLayout, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

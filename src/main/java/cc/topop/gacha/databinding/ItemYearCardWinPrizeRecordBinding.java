/*
 * Inflates or wraps the item_year_card_win_prize_record layout, whose six children are all
 * MemberGameRecordItemView instances exposed as final fields. The inflate overloads produce the
 * item view and pass it to bind, which resolves the six ids one after another. It constructs the
 * binding only if none is missing. Because the fields share one type, only the id a field is bound
 * from tells them apart, so swapping ids in the layout swaps which view each field holds rather
 * than failing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearCardWinPrizeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MemberGameRecordItemView memberGameName;

  @NonNull
  public final MemberGameRecordItemView yearCardGetPrizeStatus;

  @NonNull
  public final MemberGameRecordItemView yearCardGetPrizeTimeDesc;

  @NonNull
  public final MemberGameRecordItemView yearCardPrizeDescription;

  @NonNull
  public final MemberGameRecordItemView yearCardProductCount;

  @NonNull
  public final MemberGameRecordItemView yearCardUnlockCount;

  public ItemYearCardWinPrizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemberGameRecordItemView memberGameName,
      @NonNull MemberGameRecordItemView yearCardGetPrizeStatus,
      @NonNull MemberGameRecordItemView yearCardGetPrizeTimeDesc,
      @NonNull MemberGameRecordItemView yearCardPrizeDescription,
      @NonNull MemberGameRecordItemView yearCardProductCount,
      @NonNull MemberGameRecordItemView yearCardUnlockCount) {
    this.rootView = rootView;
    this.memberGameName = memberGameName;
    this.yearCardGetPrizeStatus = yearCardGetPrizeStatus;
    this.yearCardGetPrizeTimeDesc = yearCardGetPrizeTimeDesc;
    this.yearCardPrizeDescription = yearCardPrizeDescription;
    this.yearCardProductCount = yearCardProductCount;
    this.yearCardUnlockCount = yearCardUnlockCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this item's own root, which is what bind must
    // receive. Attaching, when requested, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_year_card_win_prize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardWinPrizeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, and a null result breaks out of this labeled
    // block. Control then falls to the code after it, with id still pointing at the view that was
    // not found.
    missingId: {
      id = R.id.member_game_name;
      MemberGameRecordItemView memberGameName = ViewBindings.findChildViewById(rootView, id);
      if (memberGameName == null) {
        break missingId;
      }

      id = R.id.year_card_get_prize_status;
      // As with each lookup here, the generic result is cast to the declared type. A child of
      // another class under this id therefore throws ClassCastException instead of reaching the
      // null check.
      MemberGameRecordItemView yearCardGetPrizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (yearCardGetPrizeStatus == null) {
        break missingId;
      }

      id = R.id.year_card_get_prize_time_desc;
      MemberGameRecordItemView yearCardGetPrizeTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (yearCardGetPrizeTimeDesc == null) {
        break missingId;
      }

      id = R.id.year_card_prize_description;
      MemberGameRecordItemView yearCardPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (yearCardPrizeDescription == null) {
        break missingId;
      }

      id = R.id.year_card_product_count;
      MemberGameRecordItemView yearCardProductCount = ViewBindings.findChildViewById(rootView, id);
      if (yearCardProductCount == null) {
        break missingId;
      }

      id = R.id.year_card_unlock_count;
      MemberGameRecordItemView yearCardUnlockCount = ViewBindings.findChildViewById(rootView, id);
      if (yearCardUnlockCount == null) {
        break missingId;
      }

      return new ItemYearCardWinPrizeRecordBinding((ConstraintLayout) rootView, memberGameName,
          yearCardGetPrizeStatus, yearCardGetPrizeTimeDesc, yearCardPrizeDescription,
          yearCardProductCount, yearCardUnlockCount);
    }
    // getResourceName yields the full resource name of the failing id, which is appended to the
    // message. For example, when only the last lookup failed, the message names the
    // year_card_unlock_count entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

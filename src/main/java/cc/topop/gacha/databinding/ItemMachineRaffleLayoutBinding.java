/*
 * Binds the item_machine_raffle_layout layout to its root and the RecyclerView with id
 * recycle_raffle. inflate builds the view tree, attaching it to parent only when asked, and hands
 * it to bind. bind throws a NullPointerException naming recycle_raffle if that view is not found
 * below the root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachineRaffleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only exposes this list; adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView recycleRaffle;

  public ItemMachineRaffleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleRaffle) {
    this.rootView = rootView;
    this.recycleRaffle = recycleRaffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineRaffleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineRaffleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_raffle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves one id. A miss jumps past the return to the exception, and a hit builds the binding
   * with the root cast to ConstraintLayout.
   */
  @NonNull
  public static ItemMachineRaffleLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.recycle_raffle;
      RecyclerView recycleRaffle = ViewBindings.findChildViewById(rootView, id);
      if (recycleRaffle == null) {
        break missingId;
      }

      // A root element of any other type fails this cast with ClassCastException.
      return new ItemMachineRaffleLayoutBinding((ConstraintLayout) rootView, recycleRaffle);
    }
    // id can only be R.id.recycle_raffle here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

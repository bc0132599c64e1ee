/*
 * Binds the item_music_egg_one layout to public fields. inflate expands the layout and hands the
 * root to bind. bind resolves eight descendant ids in order: a guideline, two RoundImageViews, two
 * ImageViews, two TextViews and a StrokeTextView. It throws NullPointerException naming the first
 * id it cannot find. bind casts the root to ConstraintLayout only after every child is found, so a
 * missing child is reported before a wrong root type. The fields are final and set once, and the
 * binding keeps no other state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.StrokeTextView;

public final class ItemMusicEggOneBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final Guideline gapGuide;
  public final RoundImageView contentImage;
  public final RoundImageView contentMatchImage;
  public final ImageView cornerLabelImage;
  public final ImageView yifanReserveImage;
  public final TextView dissellableText;
  public final TextView nameText;
  public final StrokeTextView yifanNumText;

  /**
   * Stores each view as passed with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public ItemMusicEggOneBinding(ConstraintLayout rootLayout, Guideline gapGuide,
      RoundImageView contentImage, RoundImageView contentMatchImage, ImageView cornerLabelImage,
      ImageView yifanReserveImage, TextView dissellableText, TextView nameText,
      StrokeTextView yifanNumText) {
    this.rootLayout = rootLayout;
    this.gapGuide = gapGuide;
    this.contentImage = contentImage;
    this.contentMatchImage = contentMatchImage;
    this.cornerLabelImage = cornerLabelImage;
    this.yifanReserveImage = yifanReserveImage;
    this.dissellableText = dissellableText;
    this.nameText = nameText;
    this.yifanNumText = yifanNumText;
  }

  /**
   * Each step follows the same pattern: look up the id under the root, and if the result is null,
   * build the message from the id's resource name and throw.
   */
  public static ItemMusicEggOneBinding bind(View view) {
    int id = R.id.guide_gap;
    Guideline gapGuide = ViewBindings.findChildViewById(view, id);
    if (gapGuide == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_content;
    // findChildViewById is generic, so the cast to RoundImageView happens at this assignment. A
    // plain view under iv_content fails with ClassCastException instead of the missing-view
    // message.
    RoundImageView contentImage = ViewBindings.findChildViewById(view, id);
    if (contentImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_content_match;
    RoundImageView contentMatchImage = ViewBindings.findChildViewById(view, id);
    if (contentMatchImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The field cornerLabelImage holds the view found under iv_corner_yifan_label; the id and the
    // field name differ.
    id = R.id.iv_corner_yifan_label;
    ImageView cornerLabelImage = ViewBindings.findChildViewById(view, id);
    if (cornerLabelImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.iv_yifan_reserve;
    ImageView yifanReserveImage = ViewBindings.findChildViewById(view, id);
    if (yifanReserveImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_dissellable;
    TextView dissellableText = ViewBindings.findChildViewById(view, id);
    if (dissellableText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_name;
    TextView nameText = ViewBindings.findChildViewById(view, id);
    if (nameText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The declared StrokeTextView type means the layout must place that widget class under
    // tv_yifan_num, or the assignment fails with a ClassCastException.
    id = R.id.tv_yifan_num;
    StrokeTextView yifanNumText = ViewBindings.findChildViewById(view, id);
    if (yifanNumText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This is the only cast of the root. Reaching it means all eight lookups succeeded.
    return new ItemMusicEggOneBinding(
        (ConstraintLayout) view, gapGuide, contentImage, contentMatchImage, cornerLabelImage,
        yifanReserveImage, dissellableText, nameText, yifanNumText);
  }

  public static ItemMusicEggOneBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMusicEggOneBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is deferred to addView and
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.item_music_egg_one, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}

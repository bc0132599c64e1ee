/*
 * Binds common_btn_layout, whose views are merged into a caller-supplied parent rather than
 * sitting under a root of their own. inflate adds them to the parent. bind then resolves the
 * background image, the two text views, the border and the gray mask beneath that parent. rootView
 * is the parent itself, and any missing child stops bind with a NullPointerException that names
 * its resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.StrokeTextView;

@SuppressWarnings("all")
public final class CommonBtnLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBgContent;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewGrayMask;

  public CommonBtnLayoutBinding(@NonNull View rootView, @NonNull ImageView ivBgContent,
      @NonNull TextView tvNormal, @NonNull StrokeTextView tvTitle, @NonNull View viewBorder,
      @NonNull View viewGrayMask) {
    this.rootView = rootView;
    this.ivBgContent = ivBgContent;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
    this.viewGrayMask = viewGrayMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException labelled parent, since
    // the merged views need a container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's children to parent, so bind searches the
    // parent, which may also hold views added before.
    inflater.inflate(R.layout.common_btn_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonBtnLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg_content;
      ImageView ivBgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgContent == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_gray_mask;
      View viewGrayMask = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayMask == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View works as the root here, unlike the bindings
      // whose root must be a ConstraintLayout.
      return new CommonBtnLayoutBinding(rootView, ivBgContent, tvNormal, tvTitle, viewBorder,
          viewGrayMask);
    }
    // For example, if tv_title is found but view_border is not, id still holds R.id.view_border
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

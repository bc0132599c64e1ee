/*
 * Binds the activity_common_web layout: an included title, a ProgressBar, a TextView and a WebView
 * under a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the four children in order and returns a binding holding all of them, or throws with
 * the name of the first missing ID. The title here uses CameraIncludeTitleBinding instead of the
 * ItemCommonTitleBinding used by the other screens.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CameraIncludeTitleBinding, so the included title layout is bound with that binding's
   * fields rather than ItemCommonTitleBinding's.
   */
  @NonNull
  public final CameraIncludeTitleBinding titleBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final WebView webView;

  public ActivityCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraIncludeTitleBinding titleBinding, @NonNull ProgressBar progressBar,
      @NonNull TextView rightText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.progressBar = progressBar;
    this.rightText = rightText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // following addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // The lookup order is include_title, pb_progressBar, tv_right, web_view, and whichever is
    // missing first is the one reported.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The found include root is handed to CameraIncludeTitleBinding.bind, which exposes the
      // include's children through its own fields.
      CameraIncludeTitleBinding titleBinding = CameraIncludeTitleBinding.bind(includeTitle);

      id = R.id.pb_progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityCommonWebBinding((ConstraintLayout) rootView, titleBinding, progressBar,
          rightText, webView);
    }
    // Only reached after a break. id still holds the failed lookup's ID, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

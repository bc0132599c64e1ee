/*
 * Holds references to the views of the activity_publish layout, so callers use fields instead of
 * looking views up by id. Either inflate overload inflates the layout and passes its root to bind.
 * Bind finds each child by id in a fixed order and hands them all to the constructor; it can also
 * be called on a view that was inflated elsewhere. The root must be a ConstraintLayout and every
 * listed id must exist below it, otherwise bind throws before any binding object is created. The
 * title bar is kept as a nested ItemCommonTitleBinding rather than as a plain view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.publish.view.PostGroupSelectView;
import cc.topop.gacha.ui.question.widget.GachaEditView;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.addphoto.AddPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. Bind gets it by casting the view it was
   * given, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddPhotoView addPhotoView;

  /**
   * Found under the id btn_commit_send. Field names here do not always match the layout ids, and
   * the constructor's parameter names follow the ids, so they show where each field comes from.
   */
  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final ConstraintLayout containerInner;

  @NonNull
  public final GachaEditView evaluateInput;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final FrameLayout machineContainer;

  /**
   * Wraps the view found under include_title. The title bar's own children are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final PostGroupSelectView postGroupSelect;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView machineShowText;

  @NonNull
  public final TextView machineTip;

  @NonNull
  public final TextView postGroupTip;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvPublishPicture;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView selectPhotoTip;

  /**
   * Stores each argument in its field without checking it. Bind is the path that guarantees none
   * of them is null, so any caller that uses this constructor directly must give the same
   * guarantee.
   */
  public ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPhotoView addPhotoview, @NonNull GachaButtonViewV4 btnCommitSend,
      @NonNull ConstraintLayout conContainerInner, @NonNull GachaEditView etEvaluate,
      @NonNull EditText etQuestion, @NonNull FrameLayout flMachine,
      @NonNull ItemCommonTitleBinding includeTitle, @NonNull RoundImageView ivCover,
      @NonNull PostGroupSelectView postGroup, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvEvaluate, @NonNull TextView tvGroupLabel,
      @NonNull TextView tvMachineShow, @NonNull TextView tvMachineTip,
      @NonNull TextView tvPostGroupTip, @NonNull TextView tvProductLabel,
      @NonNull TextView tvPublishPicture, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvSelectPhotoTip) {
    this.rootView = rootView;
    this.addPhotoView = addPhotoview;
    this.commitButton = btnCommitSend;
    this.containerInner = conContainerInner;
    this.evaluateInput = etEvaluate;
    this.questionInput = etQuestion;
    this.machineContainer = flMachine;
    this.titleBinding = includeTitle;
    this.coverImage = ivCover;
    this.postGroupSelect = postGroup;
    this.scrollView = scrollView;
    this.evaluateText = tvEvaluate;
    this.tvGroupLabel = tvGroupLabel;
    this.machineShowText = tvMachineShow;
    this.machineTip = tvMachineTip;
    this.postGroupTip = tvPostGroupTip;
    this.tvProductLabel = tvProductLabel;
    this.tvPublishPicture = tvPublishPicture;
    this.questionTitle = tvQuestionTitle;
    this.selectPhotoTip = tvSelectPhotoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. This lets the inflater build layout parameters
    // for the root from parent, while the line below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that failed. A successful run returns from inside the block, so the code
    // after it runs only when a view is missing. For example, if et_question is absent, the five
    // earlier lookups succeed, id is left at R.id.et_question, and the exception names that
    // resource.
    missingId: {
      id = R.id.add_photoview;
      // Looks by id through the views below rootView. Absence shows up as a null result, not an
      // exception, and the check below turns it into a break.
      AddPhotoView addPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoview == null) {
        break missingId;
      }

      id = R.id.btn_commit_send;
      GachaButtonViewV4 btnCommitSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitSend == null) {
        break missingId;
      }

      id = R.id.con_container_inner;
      ConstraintLayout conContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (conContainerInner == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      GachaEditView etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.fl_machine;
      FrameLayout flMachine = ViewBindings.findChildViewById(rootView, id);
      if (flMachine == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Held as a plain View because only the root of the included layout is needed here.
      // ItemCommonTitleBinding.bind then resolves the title bar's children from it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs as soon as the include is found and before the later lookups, so the title binding
      // exists before iv_cover is searched for.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.post_group;
      PostGroupSelectView postGroup = ViewBindings.findChildViewById(rootView, id);
      if (postGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_group_label;
      TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_machine_show;
      TextView tvMachineShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineShow == null) {
        break missingId;
      }

      id = R.id.tv_machine_tip;
      TextView tvMachineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTip == null) {
        break missingId;
      }

      id = R.id.tv_post_group_tip;
      TextView tvPostGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_picture;
      TextView tvPublishPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPicture == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_photo_tip;
      TextView tvSelectPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoTip == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new ActivityPublishBinding((ConstraintLayout) rootView, addPhotoview, btnCommitSend,
          conContainerInner, etEvaluate, etQuestion, flMachine, binding_includeTitle, ivCover,
          postGroup, scrollView, tvEvaluate, tvGroupLabel, tvMachineShow, tvMachineTip,
          tvPostGroupTip, tvProductLabel, tvPublishPicture, tvQuestionTitle, tvSelectPhotoTip);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a named
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

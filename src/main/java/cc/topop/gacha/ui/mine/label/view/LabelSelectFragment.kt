/*
 * Shows one label category as a fluid layout of selectable tags inside LabelSelectActivity. The
 * category arrives as JSON in the fragment arguments and is rebuilt in initView, where each tag
 * shows its tag_name and is highlighted according to mIsSelected. Tapping a tag that is already
 * selected removes it from the activity directly; below the ten-label limit, tapping an unselected
 * tag posts it on RxBus for the activity to add. LabelRemoveBean events from the bus run selectTag
 * on this fragment's layout. The view binding is created lazily from the fragment's view and
 * dropped when the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.mine.label.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.LabelRemoveBean
import cc.topop.gacha.bean.responsebean.LabelTag
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.FragLabelSelectBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.WrapFluidLayout
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LabelSelectFragment : BaseFragment(R.layout.frag_label_select) {
    private val binding by ViewBindingDelegate()

    var labelTag: LabelTag? = null
    var fluidLayout : WrapFluidLayout<LabelTag.LabelTagInner>? = null

    companion object {
        fun newInstance(labelTag: LabelTag) = LabelSelectFragment().apply {
            arguments = Bundle().apply {
                // The tag is stored as a Gson string, so initView works on a deserialized copy and
                // not on the activity's LabelTag object.
                putString("labelTag", Constants.GLOBAL_GSON.toJson(labelTag))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        labelTag = Constants.GLOBAL_GSON.fromJson(arguments?.getString("labelTag"), LabelTag::class.java)
        fluidLayout = binding.fluidLayout as WrapFluidLayout<LabelTag.LabelTagInner>
        fluidLayout?.mSetPreUnSelected = false
        if (null != labelTag && null != fluidLayout ) {
            // labelTag is a mutable property, so Kotlin cannot smart-cast it after the null check
            // and needs this explicit cast.
            val mapName = labelTag as LabelTag
            val mNameList: ArrayList<LabelTag.LabelTagInner> = ArrayList()
            mNameList.addAll(mapName.tags)

            fluidLayout?.setDataList(mNameList, {R.layout.layout_label_fluid_item} ,
                { holder -> holder as TextView }, { bean -> bean.tag_name },
                { holder, _, bean -> run {
                    // Only an explicit true highlights the item.
                    if (bean.mIsSelected == true) {
                        holder.isSelected = true
                    }
                   else {
                        holder.isSelected = false
                    }
                }
                })
        }

        fluidLayout?.mItemClickListener = {
            position: Int,t: LabelTag.LabelTagInner,itemView: View ->
            run {
                val labelSelectActivity = activity as LabelSelectActivity
                val labelList: ArrayList<LabelTag.LabelTagInner>? = labelSelectActivity.getSelectedLabels()

                //取消已经选中的标签
                if (labelList != null && labelList.any { it.tag_id == t.tag_id}) {
                    itemView.isSelected = false
                    selectTag(t)
                    labelSelectActivity.removeLabelFromView(t)
                } else {//选中未被选中的标签
                    // Example: with 10 labels already selected, tapping an unselected tag shows
                    // the toast and clears its highlight. With 9 selected, the tag is posted and
                    // becomes the tenth.
                    if (labelSelectActivity.getSelectedLabelCount() >= 10) {
                        ToastUtils.showShortToast(getString(R.string.only_can_add_ten_label))
                        itemView.isSelected = false
                    } else {
                        RxBus.default?.post(t)
                    }
                }


            }
            Unit
        }

        subscribeLabelSelectAndRemoveEvents()
    }

    private fun subscribeLabelSelectAndRemoveEvents() {//标签删除
        // Every fragment whose view has been set up subscribes, so each removal reaches every such
        // tab. selectTag then matches the tag by tag_id within this fragment's own layout.
        RxBus.default?.toObservable(LabelRemoveBean::class.java)
            ?.subscribe { bean -> selectTag(bean.bean) }?.let { addDisposable(it) }
    }

    class ViewBindingDelegate : ReadOnlyProperty<Fragment, FragLabelSelectBinding> {

        private var binding: FragLabelSelectBinding? = null

        class BindingLifecycleObserver(
            private val fragment: Fragment,
            private val delegate: ViewBindingDelegate
        ) : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d(
                    "viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)"
                )
                delegate.binding = null
            }
        }

        /**
         * Returns the cached binding, or binds the current view once and caches it. Binding also
         * registers an observer that clears the cache when the view lifecycle is destroyed, so a
         * recreated view gets a fresh binding. Access without a view throws IllegalStateException.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragLabelSelectBinding {
            return binding ?: run {
                val view = try {
                    thisRef.requireView()
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
                }
                val currentState = thisRef.viewLifecycleOwner.lifecycle.currentState
                if (!currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
                }

                FragLabelSelectBinding.bind(view).also {
                    binding = it
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
                    // 视图销毁时清空 binding
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingLifecycleObserver(thisRef, this))
                }
            }
        }
    }

    /**
     * 点击标签逻辑
     */
    fun selectTag(bean: LabelTag.LabelTagInner?) {
        // A null bean makes selectTag return without touching the layout. Otherwise the item is
        // found by comparing tag_id, and its view is treated as a TextView.
        fluidLayout?.let { fluidLayout ->
            fluidLayout.selectTargetView(bean ?: return, {t,inner->t.tag_id==inner?.tag_id},
                { trans-> trans as TextView}, false)
        }
    }
}

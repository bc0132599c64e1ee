/*
 * A ConstraintLayout that shows the labels the user has added in a WrapFluidLayout. Each item has
 * a delete icon, and a title shows the current count. The confirm button hands the current list to
 * mOnConfirmBtnClickListener. Tapping an item's delete icon reports that tag to
 * mOnLabelRemoveListener and then removes its view. removeData and setData rebuild the whole list,
 * and addData appends one tag.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LabelTag
import cc.topop.gacha.common.expand.fbi
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutAddLabelBinding

/**
 * 添加标签的视图
 */
class AddLabelView@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var mOnConfirmBtnClickListener:((ArrayList<LabelTag.LabelTagInner>?) -> Unit)? =  null
    var mOnLabelRemoveListener:((LabelTag.LabelTagInner?) -> Unit)? =  null

    private var mFluidLayout: WrapFluidLayout<LabelTag.LabelTagInner>? = null
    // The layout is inflated straight into this view, so its children become children of this
    // ConstraintLayout and can be found from binding.root.
    private val binding = run {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        LayoutAddLabelBinding.inflate(LayoutInflater.from(context), this)
    }

    // Property initializers and init blocks run in declaration order, so binding is already
    // inflated when this block looks up the fluid layout.
    init {
       binding.root.apply {
            mFluidLayout = this.fbi(R.id.fluid_layout_bottom)
           mFluidLayout?.mIsDefaultAllSelected = true
        }
        binding.commitButton.setOnClickListener {
            // Passes whatever list the fluid layout currently holds; this is null if the fluid
            // layout was not found.
            mOnConfirmBtnClickListener?.invoke(data)
        }
    }

    // Read from the fluid layout on every access rather than cached here.
    val data: ArrayList<LabelTag.LabelTagInner>?
        get() = mFluidLayout?.getDataList()

    // 获取已经添加数据容器的个数
    val dataSize: Int
        get() = if (mFluidLayout?.getDataList() == null) 0 else mFluidLayout?.getDataList()!!.size

    // Appends one tag using the same item layout, text view and delete binding as setData, then
    // refreshes the count title; after a third tag is added, the placeholder is formatted with 3.
    fun addData(tag: LabelTag.LabelTagInner) {
        mFluidLayout?.apply {
            addData(tag,
                    { R.layout.layout_label_fluid_item_selected },
                    { view ->
                        view.fbi(R.id.tv_label)
                    },
                    {dataBean -> dataBean.tag_name},{ holder, position, data ->
                holder.fbi<View>(R.id.iv_label_delete).setOnClickListener(mDeleteViewClickListener)
            },false)
        }

        val placeholder = context.getString(R.string.added_label_placeholder)
        val text = String.format(placeholder, dataSize)
        binding.alreadyAddedTitle.text = text
    }

    // Drops every entry whose tag_id matches, so duplicates of the same id all go, then calls
    // setData to rebuild the views and title; it does not call mOnLabelRemoveListener.
    fun removeData(toRemoveBean: LabelTag.LabelTagInner) {

        mFluidLayout?.let { fluidLayout ->
            val dataList: ArrayList<LabelTag.LabelTagInner>? = fluidLayout.getDataList()
            dataList?.apply {
                // Matches are collected first and removed afterwards because removing inside
                // forEach would modify the list while iterating it.
                val needRemovedList = ArrayList<LabelTag.LabelTagInner>()
                this.forEach {
                    if (it.tag_id == toRemoveBean.tag_id) {
                        needRemovedList.add(it)
                    }
                }
                this.removeAll(needRemovedList)
                setData(this)
            }
        }

    }

    // Replaces the whole list with tagList and rebuilds the count title from the new size.
    fun setData(tagList: ArrayList<LabelTag.LabelTagInner>) {


        mFluidLayout?.apply {
            setDataList(tagList,
                    { R.layout.layout_label_fluid_item_selected },
                    { view ->
                        view.fbi(R.id.tv_label)
                    },
                    {dataBean -> dataBean.tag_name },
                    { holder, _, _ ->
                        holder.fbi<View>(R.id.iv_label_delete).setOnClickListener(mDeleteViewClickListener)
                    },false)
        }
        val placeholder = context.getString(R.string.added_label_placeholder)
        val text = String.format(placeholder, dataSize)
        binding.alreadyAddedTitle.text = text
    }

    //删除已经添加flutLayout中的item函数
    private var mDeleteViewClickListener = OnClickListener { v ->
        val parent = v?.parent as ViewGroup
        mFluidLayout?.apply {
            val index = getInnerViewIndex(parent)
            if (index != null) {
                val intdex = index.toInt()
                // The listener is called before the view is removed, so the tag is still at that
                // index when it is read.
                mOnLabelRemoveListener?.invoke(getDataList()?.get(intdex))
                removeInnerViewAt(intdex)
            }
        }
    }

}

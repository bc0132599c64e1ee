/*
 * Shows the user's model images in a two-column grid and lets the user pick one. init sets up the
 * views, creates the presenter and then requests the list, and pull-to-refresh requests it again.
 * A successful response stops the refresh and replaces the adapter data, marking the items the
 * server flags as selected. Tapping an item moves the local selection mark to it and sends its id
 * to the presenter straight away; onChooseUserImageSuccess does nothing.
 */
package cc.topop.gacha.ui.v4.minev4.chooseimage.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import imagemodel.ChooseUserImageModel
import app.mine.chooseimage.ChooseUserImagePresenter
import app.userimage.adapter.ChooseUserImageAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ModelImageResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityChooseUserImageBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.minev4.chooseimage.contract.ChooseUserImageContract

/**
 * 选择形象
 */
class ChooseUserImageActivity: BaseActivity(), ChooseUserImageContract.IView {
    val binding: ActivityChooseUserImageBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityChooseUserImageBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View = binding.root

    /**
     * lateinit and set in initPresenter. initView runs earlier but only registers listeners that
     * use it, and these fire only on user action after init has finished.
     */
    lateinit var mImagesPresenter: ChooseUserImageContract.IPresenter
    val adapter = ChooseUserImageAdapter()
    private fun prepareData() {

    }
    private fun initView() {
        binding.titleBinding.tvTitle.text = "选择形象"
        binding.titleBinding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.gacha_color_v4_background_gray))
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            // 加载图片
            requestUserModelImages()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setBorder(true)
                .size(resources.getDimension(R.dimen.dp_20).toInt())
                .color(resources.getColor(R.color.gacha_color_v4_background_gray))
                .setDrawFirstTopLine(true)
                .build())
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, view, position ->
            // 选择图片（图片选择状态切换）
            // 清楚之前选择的图片
            val oldSelectImage = adapter.data.firstOrNull { it.isSelect }
            if (oldSelectImage != null) {
                val oldIndex =  adapter.data.indexOf(oldSelectImage)
                oldSelectImage.isSelect = false
                adapter.notifyItemChanged(oldIndex)
            }
            // 选中图片
            adapter.data[position]?.isSelect = true
            adapter.notifyItemChanged(position)
            mImagesPresenter.chooseUserImage(adapter.data[position].id)
        }
    }
    private fun initPresenter() {
        mImagesPresenter = ChooseUserImagePresenter(this, ChooseUserImageModel())
    }
    private fun requestUserModelImages() {
        mImagesPresenter.getUserModelImages()
    }
    override fun init(savedInstanceState: Bundle?) {
        prepareData()
        initView()
        initPresenter()
        requestUserModelImages()
    }

    override fun onGetUserModelImagesSuccess(mModelImageResponse: ModelImageResponse) {
        // The refresh indicator is stopped only on this success path.
        finishRefresh(binding.swipeRefreshLayout)
        // A null model_images list is passed through as null. is_selected is copied only when it
        // is true; for example [a(is_selected=true), b(null)] marks a and leaves b's isSelect
        // unchanged.
        adapter.setNewData(mModelImageResponse.model_images?.map {
            if (it.is_selected == true) {
                it.isSelect = true
            }
            it
        })
    }

    override fun onChooseUserImageSuccess() {

    }
}

/*
 * Base for order request forms. Subclasses supply the page name, the title, the two option lists
 * and the request builder, and this base binds them to a shared layout. init creates the feedback
 * presenter, fills both selectors, and hooks the photo grid to the photo picker behind a
 * permission check. On commit it asks the subclass for a request and passes it to the presenter.
 * Picked photos come back through onActivityResult into the same AddPhotoView, and commitSuccess
 * shows a toast and closes the screen.
 */
package cc.topop.gacha.ui.mine.order.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.order.presenter.FeedBackPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.order.contract.FeedBackContract
import cc.topop.gacha.ui.widget.addphoto.AddPhotoView
import me.iwf.photopicker.PhotoPicker
import mine.order.model.FeedBackModel

/**
 * A request form about one order (its number comes with the intent under "order_number"): a
 * service and a type, each picked from the options the screen gives, a message and photos. The
 * screen builds the request; it is sent through the feedback endpoint.
 */
abstract class BaseFormActivity : BaseActivity(), FeedBackContract.IView {

    private var presenter: FeedBackContract.IPresenter? = null

    /**
     * Read from the intent on every access, so it is null whenever the "order_number" extra is
     * absent.
     */
    val orderNumber: String?
        get() = intent.getStringExtra("order_number")

    abstract fun getPageName(): String

    abstract fun getApplyTitle(): String

    abstract fun getServiceOptions(): ArrayList<String>

    abstract fun getTypeOptions(): ArrayList<String>

    /**
     * Called on every tap of the commit button, so each tap builds and sends a new request.
     */
    abstract fun buildRequest(): FeedBackRequest

    override fun getTrackPageName(): String = getPageName()

    override fun setLayout(): Int = R.layout.activity_base_form

    override fun init(savedInstanceState: Bundle?) {
        // The presenter is created before any listener that uses it is set, so the commit click
        // always finds it.
        presenter = FeedBackPresenter(this, FeedBackModel())
        findViewById<TextView>(R.id.tv_title).text = getApplyTitle()
        findViewById<View>(R.id.iv_left).setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        bindOptions(findViewById(R.id.tv_service_select_view), getServiceOptions())
        bindOptions(findViewById(R.id.tv_type_select_view), getTypeOptions())
        // nextMaxCount comes from AddPhotoView and becomes the picker's photo count. The picker
        // opens only once the image and camera permission check calls back.
        findViewById<AddPhotoView>(R.id.add_photoview).setAddPhotoClickListener { nextMaxCount ->
            GachaCheckUtils.checkImagesAndCameraPermission({
                PhotoPicker.builder()
                    .setPhotoCount(nextMaxCount)
                    .setShowCamera(true)
                    .start(this, PhotoPicker.REQUEST_CODE)
            })
        }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            presenter?.commitFeedBack(buildRequest())
        }
    }

    /**
     * The selector shows the first option until another is picked from the list.
     */
    private fun bindOptions(selectView: TextView, options: ArrayList<String>) {
        // An empty option list leaves the selector blank, and its dialog then has no items.
        selectView.text = options.firstOrNull() ?: ""
        selectView.setOnClickListener {
            // which is the index of the tapped row in options, so the selector text is always one
            // of the given options.
            AlertDialog.Builder(this)
                .setItems(options.toTypedArray()) { _, which -> selectView.text = options[which] }
                .show()
        }
    }

    override fun commitSuccess() {
        ToastUtils.showShortToast("提交成功")
        AppActivityManager.getAppManager().finishActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the picker's request code with data updates the grid. A cancelled
        // pick leaves the shown photos as they were.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            findViewById<AddPhotoView>(R.id.add_photoview)
                .displayData(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS))
        }
        // Every result, including the picker's, is still passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

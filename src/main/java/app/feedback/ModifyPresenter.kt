/*
 * Runs the profile-edit screen's server calls: binding a WeChat account, replacing the avatar and
 * changing the nickname. Each public method first checks for an attached context, then builds an
 * RxJava chain whose responses go through RxHttpReponseCompat.compatResult with that context cast
 * to BaseActivity, and subscribes one of the nested ProgressSubscriber classes. The WeChat and
 * avatar paths join two requests with flatMap, so the second request starts only after the first
 * emits. The subscribers write the server's returned values into the user stored by UserSession
 * and notify the view.
 */
package app.feedback

import android.content.Context
import app.login.ThirdLoginModel
import app.mvp.BasePresenter
import app.upload.ImageUploader
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Image
import cc.topop.gacha.bean.local.NickName
import cc.topop.gacha.bean.local.enumtype.UploadImageType
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.responsebean.BindWeichatResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract

class ModifyPresenter(view: ModifyContract.IView, model: ModifyContract.IModel) : BasePresenter<ModifyContract.IView, ModifyContract.IModel>(view, model), ModifyContract.IPresenter {

    /**
     * Does nothing when no context is attached; the attached context must be a BaseActivity, or
     * the casts throw.
     */
    override fun bindWeichat(code: String) {
        val context = attachedContext
        if (context != null) {
            // Exchange the WeChat auth code for a token, then bind that account
            val authObservable = ThirdLoginModel()
                .thirdAuth("wechat", ThirdAuthRequest(code))
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            // The bind request needs both the token and the openid from the auth response.
            authObservable?.flatMap { authResponse ->
                model?.bindWeichat(authResponse.token, authResponse.openid)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            }
                ?.subscribe(
                    BindWeichatSubscriber(
                        context,
                        this,
                        view!!
                    )
                )
        }
    }

    /**
     * The avatar is replaced only for a logged-in user; otherwise it shows the empty_user_data
     * toast and returns before any upload starts.
     */
    override fun changeImage(image: String) {
        if (UserSession.getUser() == null) {
            ToastUtils.showShortToast(attachedContext?.getString(R.string.empty_user_data).toString())
            return
        }
        val context = attachedContext
        if (context != null) {
            val imageUploader = ImageUploader(UploadImageType.Avatar)
            // The token request is handed to uploadImage, and whatever the upload emits goes on to
            // model.changeImage.
            val uploadToken = imageUploader.fetchUploadToken()
                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            imageUploader.uploadImage(image, uploadToken)
                ?.flatMap {
                    model?.changeImage(it)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                }
                ?.subscribe(
                    ChangeImageSubscriber(
                        context,
                        this,
                        view!!
                    )
                )
        }
    }

    /**
     * This is a single request, with no logged-in user check like the one in changeImage.
     */
    override fun changeNickName(nickName: String) {
        val context = attachedContext
        if (context != null) {
            model?.changeNickName(nickName)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(
                    ChangeNickNameSubscriber(
                        context,
                        this,
                        view!!
                    )
                )
        }
    }
    /**
     * The view is notified before the new nickname is saved. A view that reads UserSession inside
     * onSuccessChangeNickName still sees the old name.
     */
    class ChangeNickNameSubscriber(context: Context, val presenter: ModifyPresenter, view: ModifyContract.IView) : ProgressSubscriber<NickName>(context, mView = view) {
        override fun onNext(t: NickName) {
            presenter.view?.onSuccessChangeNickName()
            val user = UserSession.getUser()
            // A null nickname in the response leaves the stored name unchanged, but the user is
            // still saved.
            t.nickname?.let { user?.setNickName(it) }
            UserSession.saveUser(user)
        }
    }

    class ChangeImageSubscriber(context: Context, val presenter: ModifyPresenter, view: ModifyContract.IView) : ProgressSubscriber<Image>(context, mView = view) {
        override fun onNext(image: Image) {
            presenter.view?.onSuccessChangeImage()
            val user = UserSession.getUser()
            // As with the nickname, a null image keeps the old photo, and the view has already
            // been told of success.
            image.image?.let { user?.setPhotoImage(it) }
            UserSession.saveUser(user)
        }
    }

    class BindWeichatSubscriber(context: Context, val presenter: ModifyPresenter, view: ModifyContract.IView) : ProgressSubscriber<BindWeichatResponseBean>(context, mView = view) {
        override fun onNext(t: BindWeichatResponseBean) {
            val user = UserSession.getUser()
            // union_id is assigned without a null check and saved before onBindWeichatSuccess
            // runs, so the view sees the new value.
            user?.union_id = t.union_id
            UserSession.saveUser(user)
            presenter.view?.onBindWeichatSuccess()
        }
    }
}

/*
 * Presenter for the address add/edit screen. It turns form fields into an
 * AddUpdateAddressRequestBean, sends it through the model, and builds the province/city/district
 * picker data. Each request goes through RxHttpReponseCompat.compatResult and then to a
 * ProgressSubscriber bound to the attached activity and view, whose onNext passes the result to
 * the view. Region data comes from the areas response when there is one, otherwise from the
 * bundled address.json asset. Both sources go through parseRegionBeans before buildRegionResult
 * flattens them into parallel lists.
 */
package address.presenter

import app.address.api.AddressAddUpdateModel
import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.AddressCell
import cc.topop.gacha.bean.local.RegionBean
import cc.topop.gacha.bean.local.RegionResultBean
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.AreasResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.AssetUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.address.contract.AddressAddUpdateContract
import com.google.gson.Gson
import java.util.ArrayList
import org.json.JSONObject

class AddressAddUpdatePresenter(view: AddressAddUpdateContract.IView, model: AddressAddUpdateModel) :BasePresenter<AddressAddUpdateContract.IView, AddressAddUpdateModel>(view, model),
    AddressAddUpdateContract.Presenter {
    /**
     * Call only while attached to a BaseActivity with a live view. The cast and the !! on
     * attachedContext and view throw otherwise.
     */
    override fun addAddress(
        userName: String?,
        user_tel: String?,
        province: String?,
        city: String?,
        district: String?,
        detail: String?,
        isDefault: Boolean
    ) {
        // A new address is sent with id 0. alterAddress sends the caller's id instead; otherwise
        // the two requests are built the same way.
        model?.addAddress(
            AddUpdateAddressRequestBean(
                0,
                province,
                city,
                district,
                detail,
                userName,
                user_tel,
                isDefault
            )
        )
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<AddressesBean>(attachedContext!!, view!!) {
                override fun onNext(alteraddressResponseBeanNew: AddressesBean) {
                    view?.onAddressAddSuccess()
                }

            })
    }

    override fun alterAddress(
        id: Int,
        userName: String?,
        user_tel: String?,
        province: String?,
        city: String?,
        district: String?,
        detail: String?,
        isDefault: Boolean
    ) {
        model?.alterAddress(
            AddUpdateAddressRequestBean(
                id,
                province,
                city,
                district,
                detail,
                userName,
                user_tel,
                isDefault
            )
        )
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<AddressesBean>(attachedContext!!, view!!) {
                override fun onNext(alteraddressResponseBeanNew: AddressesBean) {
                    view?.onAlterAddressSuccess(alteraddressResponseBeanNew)
                }

            })
    }

    /**
     * Unlike the add and alter calls, this returns quietly without any request when no context or
     * view is attached. The loading flag plays no part in the request and is only handed back to
     * the view.
     */
    override fun getAddressList(loading: Boolean?) {
        this.attachedContext?.let { ctx ->
            val v = view ?: return
            model?.getAddressList()
                ?.compose(
                    RxHttpReponseCompat.compatResult(ctx as BaseActivity)
                )
                ?.subscribe(object :
                    ProgressSubscriber<AreasResponse>(ctx, v) {
                    override fun onNext(t: AreasResponse) {
                        view?.onGetAddressSuccess(buildRegionResult(t), loading)
                    }

                    // A failed request still ends in onGetAddressSuccess, with picker data built
                    // from the bundled asset, so the view receives regions either way.
                    override fun onError(e: Throwable) {
                        view?.onGetAddressSuccess(buildRegionResult(null), loading)
                    }
                })
        }
    }

    /**
     * Reads the asset, keeps only its top-level data object and serializes that again, so
     * parseRegionBeans can find the areas array inside it.
     */
    private fun loadAddressJson(): String {
        return JSONObject(AssetUtil().getJson(attachedContext, "address.json")).optJSONObject("data")
            .toString()
    }

    /**
     * Builds region UI model from API response, falling back to bundled address.json.
     */
    private fun buildRegionResult(response: AreasResponse?): RegionResultBean {
        val regionBean = RegionResultBean()
        // The response is used only when it and its areas are non-null. It is serialized back to
        // JSON so the same parser handles both sources.
        val totalList = if (response != null && response.areas != null) {
            val json = Gson().toJson(response)
            parseRegionBeans(json) ?: parseRegionBeans(loadAddressJson())
        } else {
            parseRegionBeans(loadAddressJson())
        }
        regionBean.totalBeanItems = totalList

        // The three lists are built in step. Index i of privienceBeanItems, cityBeanItems and
        // distinctBeanItems is the same province, and index j in the city and district lists is
        // the same city. For example, province A with city X (areas a, b) and city Y (no areas)
        // yields [A], [[X, Y]] and [[[a, b], [""]]].
        val proviencesList = ArrayList<String>()
        for (i in totalList.indices) {
            val cityList = ArrayList<String>()
            val areaList = ArrayList<ArrayList<String>>()
            proviencesList.add(totalList[i].name)
            for (j in totalList[i].cityList.indices) {
                cityList.add(totalList[i].cityList[j].name)
                val thirdRegionList = ArrayList<String>()
                if (totalList[i].cityList[j].area != null && totalList[i].cityList[j].area.size != 0) {
                    thirdRegionList.addAll(totalList[i].cityList[j].area)
                } else {
                    // A city with a null or empty area list gets one empty string, so every city
                    // still has a district entry at its index.
                    thirdRegionList.add("")
                }
                areaList.add(thirdRegionList)
            }
            regionBean.cityBeanItems.add(cityList)
            regionBean.distinctBeanItems.add(areaList)
        }
        regionBean.privienceBeanItems = proviencesList
        return regionBean
    }

    /**
     * Parses areas JSON from API or bundled address.json into region list.
     */
    private fun parseRegionBeans(json: String): ArrayList<RegionBean> {
        TLog.d("areas", "area---> $json")
        val jsonarray = JSONObject(json).optJSONArray("areas")
        val gson = Gson()
        val list = ArrayList<RegionBean>()
        // Each element of the areas array becomes one RegionBean through AddressCell.toRegionBean,
        // kept in array order.
        for (i in 0 until jsonarray.length()) {
            val bean = jsonarray.optJSONObject(i)
            val node = gson.fromJson(bean.toString(), AddressCell::class.java)
            list.add(node.toRegionBean())
        }
        return list
    }
}

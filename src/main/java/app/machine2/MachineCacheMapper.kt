/*
 * Turns a cached JSON response back into a typed BaseBean<MachineContainer> and wraps it in a
 * one-item Observable, so it can be handed straight to flatMap after the cache lookup.
 */
package app.machine2

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.cache.CacheEntry

object MachineCacheMapper :
    (CacheEntry) -> ObservableSource<out BaseBean<MachineContainer>> {

    override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<MachineContainer>> {
        val gson = Gson()
        val oldBean = gson.fromJson(modelCache.getJson(), BaseBean::class.java)
        // BaseBean::class.java carries no type argument, so the first parse leaves data in Gson's
        // generic form; writing it back to JSON and parsing again yields a real MachineContainer.
        val machineContainer =
            gson.fromJson(gson.toJson(oldBean.data), MachineContainer::class.java)
        val finalBean = BaseBean<MachineContainer>()
        finalBean.code = oldBean.code
        finalBean.message = oldBean.message
        finalBean.data = machineContainer
        return Observable.just(finalBean)
    }
}

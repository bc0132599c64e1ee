/*
 * Process-wide event stream built on a PublishProcessor, so a subscriber sees only events emitted
 * after it subscribes.
 */
package bus

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

class RxBus2 {
    private val bus: FlowableProcessor<Any> = PublishProcessor.create()


    companion object {
        val bus:RxBus2?
        get()= SingletonHolder.bus
    }

    /**
     * The single instance is created when SingletonHolder is first touched, which happens on the
     * first read of RxBus2.bus.
     */
    private object SingletonHolder {
        var bus: RxBus2? = null
            init {
                SingletonHolder.bus = RxBus2()
            }
    }

    /**
     * The returned Flowable passes only events that are instances of tClass, subclasses included.
     */
    fun<T> ofType(tClass:Class<T>):Flowable<T>{
        return bus.ofType(tClass)
    }


}

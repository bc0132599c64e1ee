/*
 * Defers first-time loading until three flags agree: isInit from loadData, isViewCreated from
 * onViewCreated and isUIVisible from setUserVisibleHint. Each setter calls tryLazyLoad, so arrival
 * order does not matter. Example: hint true, then view created, then loadData; only the third call
 * finds all three true and runs onLazyLoad.
 */
package cc.topop.gacha.ui.base.view.fragment

import android.os.Bundle
import android.view.View

import cc.topop.gacha.common.utils.TLog

/**
 * Runs [onLazyLoad] once the view is created, the fragment is visible to the user
 * and loading has been started.
 */
abstract class BaseLazyFragment @JvmOverloads constructor(layoutId: Int = 0) : ProgressFragment(layoutId) {

    var isUIVisible = false
    var isViewCreated = false
    var isInit = false


    override fun loadData() {
        isInit = true
        tryLazyLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TLog.i("BaseLazyFragment","onViewCreated")
        isViewCreated = true
        tryLazyLoad()
    }

    fun tryLazyLoad() {
        TLog.e(
            TAG,
            "isViewCreated ="+isViewCreated+" isUIVisible ="+isUIVisible+" isInit ="+isInit
        )
        // Reached once the view flag has been consumed: a later visible hint with isInit true runs
        // only loadLazyData, which just logs.
        if (!isViewCreated && isUIVisible && isInit ) {
            loadLazyData()
            TLog.e(
                TAG,
                "!isViewCreated && isUIVisible && isInit  onPerVisibleLazyLoadData"
            )
        }

        if (isViewCreated && isUIVisible && isInit) {
            // Reset before onLazyLoad, so a tryLazyLoad reached from inside it cannot run it
            // twice; a new onViewCreated is needed to fire it again.
            isViewCreated = false
            TLog.i("BaseLazyFragment","lazyload")
            onLazyLoad()
            TLog.e(
                TAG,
                "isViewCreated = false   isUIVisible && isInit  onPerVisibleLazyLoadData"
            )
            // Immersion setup is repeated here, at first real visibility, on top of the call in
            // BaseFragment.onViewCreated.
            if(isImmersionBarEnabled()){
                initImmersionBar()
            }
            loadLazyData()
            // Cleared, so the next load needs a fresh setUserVisibleHint(true).
            isUIVisible = false
        }

    }

    fun onInvisible() {
        TLog.e(
            "TAG1",
            " BaseLazyFragment onInvisible" + javaClass.name
        )
    }

    /**
     * view初始化完成后第一次可见时调用
     */
    open fun onLazyLoad() {

    }

    fun loadLazyData() {
        TLog.e(
            "TAG1",
            " BaseLazyFragment onPerVisibleLazyLoadData"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        TLog.i("BaseLazyFragment","setUserVisibleHint isVisibleToUser="+isVisibleToUser)
        if (isVisibleToUser) {
            // The flag is set before tryLazyLoad; a hint that comes before the view exists waits
            // until onViewCreated.
            isUIVisible = true
            tryLazyLoad()
        } else {
            isUIVisible = false
            // Hiding only clears the flag and logs; isInit and isViewCreated stay as they were.
            onInvisible()
        }
    }
}

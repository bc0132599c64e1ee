/*
 * Pairs a recommend response with a classify combine list bean. Both sit in public fields set once
 * by the constructor, so one object carries the two values together.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;
import cc.topop.gacha.bean.local.ClassifyCombineListBean;

/**
 * 组合请求bean
 */

public class RecommendCombineResponseBean implements IObsured {
    public RecommendResponse mRecommendResponseBean;
    public ClassifyCombineListBean classifyCombineListBean;

    public RecommendCombineResponseBean(
            RecommendResponse recommendResponseBean,
            ClassifyCombineListBean classifyCombineListBean) {
        mRecommendResponseBean = recommendResponseBean;
        this.classifyCombineListBean = classifyCombineListBean;
    }
}

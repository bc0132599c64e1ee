/*
 * Bundles a local machine list with either a recommend response or a calendar list response. Each
 * constructor fills only one of those two alternatives and leaves the other null.
 * mLocalMachineList is set by both, so readers must check which of the other public fields is
 * non-null.
 */
package cc.topop.gacha.bean.responsebean;

import cc.topop.gacha.bean.base.IObsured;
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse;

public class RecommendCombineResponseBean implements IObsured {
    public RecommendResponse mRecommendResponseBean;
    public LocalMachineList mLocalMachineList;
    public GachaCalendarListResponse mGachaCalendarListResponse;

    public RecommendCombineResponseBean(RecommendResponse mRecommendResponseBean, LocalMachineList mLocalMachineList) {
        this.mRecommendResponseBean = mRecommendResponseBean;
        this.mLocalMachineList = mLocalMachineList;
    }

    public RecommendCombineResponseBean(GachaCalendarListResponse responsesV4, LocalMachineList mLocalMachineList) {
        this.mGachaCalendarListResponse = responsesV4;
        this.mLocalMachineList = mLocalMachineList;
    }
}

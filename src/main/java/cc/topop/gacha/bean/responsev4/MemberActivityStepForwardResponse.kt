/*
 * Step-forward result saying if the last step was reached, plus optional prizes.
 */
package cc.topop.gacha.bean.responsev4

data class MemberActivityStepForwardResponse(
        val is_arrive_last: Boolean,
        val step_prize: StepPrize?,
        val prize: MemberStepForwardPrize?
)

/*
 * Holds one content block for member game rows: a side flag and a list of StepValue. equals and
 * hashCode cover both fields and compare the list element by element, so two instances with equal
 * flags and equal lists count as the same value.
 */
package app.yearcard.adapter

import cc.topop.gacha.bean.responsev4.StepValue

class MemberGameContentData(@JvmField val isFromLeft:Boolean, @JvmField val datas:List<StepValue>) {

    fun getDatas():List<StepValue>{
        return datas
    }

    fun getFromLeft(): Boolean {
        return isFromLeft
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberGameContentData) return false

        if (isFromLeft != other.isFromLeft) return false
        if (datas != other.datas) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isFromLeft.hashCode()
        result = 31 * result + datas.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberGameContentData(isFromLeft=$isFromLeft, datas=$datas)"
    }


}

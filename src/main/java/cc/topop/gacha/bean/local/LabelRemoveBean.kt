/*
 * Holds an optional LabelTagInner; init assigns the constructor argument to bean, which stays
 * reassignable afterwards.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.LabelTag

class LabelRemoveBean constructor(data:LabelTag.LabelTagInner? = null){
    var bean:LabelTag.LabelTagInner? = null
        set(value){
            field = value
        }


    init {
        bean = data
    }

}

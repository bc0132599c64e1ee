/*
 * Holds a nullable list of TestBean, a class with no members.
 */
package cc.topop.gacha.bean.responsebean

class GetSortDetailResponseBean {
    var mDatas: List<TestBean>? = null

    class TestBean
}

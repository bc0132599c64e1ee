/*
 * Declares a class whose body holds no fields or methods.
 */
package cc.topop.gacha.bean.responsebean

class GetExProductDetailResponseBean {


}

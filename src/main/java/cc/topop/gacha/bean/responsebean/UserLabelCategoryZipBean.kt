/*
 * Mutable holder pairing nullable label category and user label results.
 */
package cc.topop.gacha.bean.responsebean

class UserLabelCategoryZipBean(var userCategoryResBean: LabelCategoryResBean? = null, var userLabelResBean: UserLabelResBean? = null)

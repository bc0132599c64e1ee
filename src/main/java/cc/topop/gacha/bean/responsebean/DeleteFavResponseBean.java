/*
 * Has no fields or methods, so any instance holds no data.
 */
package cc.topop.gacha.bean.responsebean;

public class DeleteFavResponseBean {
}

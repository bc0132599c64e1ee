/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package cc.topop.gacha.bean.reponsebean;

public class DeleteFavResponseBean {
}

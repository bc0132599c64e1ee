/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package cc.topop.gacha.bean.local;

public class RefreshNotifyBean {
}

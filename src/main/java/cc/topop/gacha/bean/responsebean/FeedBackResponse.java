/*
 * Declares an empty response type with no fields, getters or setters.
 */
package cc.topop.gacha.bean.responsebean;

public class FeedBackResponse {
}

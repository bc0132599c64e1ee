package cc.topop.gacha.bean.requestbean;

/**
 * 当接口需要空类型JSON时，请使用此Bean
 */
public class EmptyRequestBean {
}

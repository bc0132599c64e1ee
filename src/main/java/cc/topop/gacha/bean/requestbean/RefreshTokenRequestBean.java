package cc.topop.gacha.bean.requestbean;

/**
 * 刷新登陆状态接口
 */
public class RefreshTokenRequestBean {
    //空
}

package cc.topop.gacha.bean.responsebean;

import cc.topop.gacha.bean.base.IObsured;

/**
 * Declares an empty response type that only implements IObsured.
 */
public class RefreshTokenResponseBean implements IObsured
{
}

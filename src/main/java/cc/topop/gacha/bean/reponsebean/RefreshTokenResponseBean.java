/*
 * An empty class with no fields, marked only by implementing IObsured.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

public class RefreshTokenResponseBean implements IObsured{
}

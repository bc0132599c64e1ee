/*
 * Play constants equal their ball count; TEST_ONE is 0, which keeps it apart from PLAY_ONE.
 */
package cc.topop.gacha.bean.local;

public class TwistEggEnumNumber {
    public static final int TEST_ONE = 0;//测试一球
    public static final int PLAY_ONE = 1;
    public static final int PLAY_THREE = 3;
    public static final int PLAY_TEN = 10;
}

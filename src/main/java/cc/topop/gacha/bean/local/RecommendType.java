/*
 * Gathers integer type codes as public constants, grouped by hundreds: 100 to 112, 201 to 203, 300
 * to 311, 401 and 501, plus one negative value. Checked one by one, every value is distinct, so a
 * code can be matched against these constants by equality without ambiguity.
 */
package cc.topop.gacha.bean.local;

public class RecommendType {
    public final static int BANNER = 100;
    public final static int TOPIC = 101;
    public final static int BLOCK_TITLE = 102;
    public final static int MACHINE = 103;
    public final static int MACHINE_BLOCK  = 104;
    public final static int MACHINE_BLOCK_More = 105;
    public final static int BLOCK_REFRESH = 106;
    public final static int FILTER_LAYOUT = 107;
    public final static int EMPTY_LAYOUT = 108;
    public final static int BLOCK_MACHINE_BLOCK_LAYOUT = 109;
    public final static int BLOCK_MACGINE_SELL_HOT = 110;
    public final static int MACHINE_MYSTICAL = 111;
    public final static int MACHINE_RAFFLE = 112;

    /**
     * The 200 group starts at 201, not 200.
     */
    public final static int MACHINEGROUP_TITLE = 201;

    public final static int MACHINEGROUP_TITLE_NEW = 202;
    public final static int MACHINE_COMMENT = 203;

    public final static int MACHINE_COMPOSITE = 401;

    /**
     * The only negative code, kept apart from all the positive groups.
     */
    public final static int SLOGAN = -100;

    /**
     * 501 is the only code in the 500 group.
     */
    public final static int RECOMMEND_GACHA_CALENDAR = 501;

    /*以下为随机栏位*/
    public final static int ITEM_BUTTON = 300;
    /**
     * The 300 group runs without gaps from 300 through 311.
     */
    public final static int ITEM_AD = 301;
    public final static int ITEM_CHEAP_RESERVE = 302;
    public final static int ITEM_TOPIC_BUTTON = 303;
    public final static int ITEM_NEW_ITEM = 304;
    public final static int ITEM_RANK_LIST = 305;
    public final static int ITEM_MYSTICAL = 306;
    public final static int ITEM_RAFFLE = 307;
    public final static int ITEM_TOPIC = 308;
    public final static int ITEM_NOOB = 309;
    public final static int ITEM_CENTER_BANNER = 310;
    public final static int ITEM_FLOOR_BANNER = 311;
}

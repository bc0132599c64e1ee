/*
 * Plain holder of one content string and two boolean flags, all public.
 */
package cc.topop.gacha.bean.local;

public class DPInfo {

    public String content;
    public boolean isToday;
    public boolean isWeekend;

}

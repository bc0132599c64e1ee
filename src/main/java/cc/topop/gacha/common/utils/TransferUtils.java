/*
 * Spells integers from 0 to 99999 in Chinese numerals by recursing on the decimal digit count,
 * with GetCH supplying single digits. Numbers of six or more digits match no branch and return an
 * empty string.
 */
package cc.topop.gacha.common.utils;

public class TransferUtils {
    /**
     * Maps 1 to 9 to their numerals; 0 and any other value give an empty string, so a zero
     * remainder adds nothing.
     */
    private static String GetCH(int num){
        String ch = "";
        switch (num)
        {
            case 1:
                ch = "一";
                break;
            case 2:
                ch = "二";
                break;
            case 3:
                ch = "三";
                break;
            case 4:
                ch = "四";
                break;
            case 5:
                ch = "五";
                break;
            case 6:
                ch = "六";
                break;
            case 7:
                ch = "七";
                break;
            case 8:
                ch = "八";
                break;
            case 9:
                ch = "九";
                break;
            default:
                break;
        }
        return ch;
    }

    //将数字转为中文数字
    public static  String ToCH(int num)
    {
        String ch = "";
        String strNum =  String.valueOf(num);
        if (strNum.length() == 1)
        {
            ch += GetCH(num);
        }
        else if (strNum.length() == 2)
        {
            // Tens starting with 1 omit the leading one, so 12 gives 十二 while 20 gives 二十.
            if (strNum.substring(0, 1).equals("1"))
                ch += "十";
            else
                ch += GetCH(num / 10) + "十";
            ch += ToCH(num % 10);
        }
        else if (strNum.length() == 3)
        {
            ch += GetCH(num / 100) + "百";
            // A non-zero remainder shorter than the place below inserts 零, and a remainder from 10
            // to 19 adds 一 that the two-digit branch would leave out: 105 gives 一百零五, 115 gives
            // 一百一十五, 1010 gives 一千零一十.
            if (num % 100 != 0 && String.valueOf(num % 100).length() < 2)
                ch += "零";
            if (num % 100 >= 10 && num % 100 < 20)
                ch += "一";
            ch += ToCH(num % 100);
        }
        else if (strNum.length() == 4)
        {
            ch += GetCH(num / 1000) + "千";

            if (num % 1000 != 0 && String.valueOf(num % 1000).length() < 3 )
                ch += "零";
            if (num % 1000 >= 10 && num % 1000 < 20)
                ch += "一";
            ch += ToCH(num % 1000);
        }
        else if (strNum.length() == 5)
        {
            ch += GetCH(num / 10000) + "萬";
            if (num % 10000 != 0 && String.valueOf(num % 10000).length() < 4)
                ch += "零";
            if (num % 10000 >= 10 && num % 10000 < 20)
                ch += "一";
            ch += ToCH(num % 10000);
        }

        return ch;
    }
}

/*
 * Converts a non-negative int into Chinese numeral text. toChineseNumber cuts the number into
 * four-digit groups from the low end and has sectionToChinese spell each group with digitToChinese
 * and unitToChinese. It then appends the group's 万 or 亿 from bigUnitToChinese and inserts 零 where
 * zeros separate two groups. All methods are static and share no state.
 */
package com.dorvotro.zhiyu.countdown;

/**
 * 数字转汉字工具类
 * 用于将阿拉伯数字转换为中文表示形式
 */
public class ChineseNumberUtil {
    /**
     * Zero is answered up front because the loop below produces nothing for it; a negative num
     * skips the loop and returns an empty string.
     */
    public static String toChineseNumber(int num) {
        if (num == 0) {
            return "零";
        }
        int unit = 0;// 当前单位
        String result = "";
        String sectionText = "";
        // Set after each group that is 1–999, so the next higher group is separated from it by 零;
        // e.g. 10005: group 5 gives "五", then group 1 adds "零" and "一万", yielding "一万零五".
        Boolean needZero = false;
        while (num > 0) {
            int section = num % 10000;
            if (needZero) {
                result = digitToChinese(0) + result;
            }
            sectionText = sectionToChinese(section);
            // An all-zero group gets no 万 or 亿, so 100000000 reads "一亿" rather than "一亿万".
            sectionText += (section != 0) ? bigUnitToChinese(unit) : "";
            result = sectionText + result;
            needZero = ((section < 1000) && (section > 0));
            num = num / 10000;
            // The largest int splits into three groups, so unit stays within 0–2, the indexes
            // bigUnitToChinese names.
            unit++;
        }
        // Drops the leading 一 only for 10–19, e.g. "一十五" becomes "十五" and "一十" becomes "十"; longer
        // texts such as "一百一十" keep it.
        if ((result.length() == 2 || result.length() == 3) && result.contains("一十")) {
            result = result.substring(1,result.length());
        }
        return result;
    }

    /**
     * 转换一个小节4位数。万以上单位不考虑
     * @param section int类型，四位数
     * @return String 该小节4位数的汉字表述
     */
    public static String sectionToChinese(int section) {
        int unitPos = 0;
        String strIns = "";
        // Digits are read from low to high, and the flag starts true so trailing zeros add
        // nothing; a zero just above a non-zero digit adds one 零, and further zeros add nothing
        // until the next non-zero digit. Trace 1020: 0 is skipped, 2 gives "二十", 0 gives "零二十",
        // and 1 gives "一千零二十".
        Boolean zero = true;//判断是否需要加零
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (zero == false) {
                    zero = true;
                    strIns = digitToChinese(v) + strIns;//若上一位不为0而此位为0，该0要加
                }
            }
            else {
                zero = false;//此位不为零而上位为0，该0不加
                strIns = unitToChinese(unitPos) + strIns;//此位要加单位
                strIns = digitToChinese(v) + strIns;
            }
            unitPos++;
            section = section / 10;
        }
        return strIns;
    }
//单个阿拉伯数字转中文
    public static String digitToChinese(int num) {
        String str = "";
        switch (num) {
            case 0:
                str = "零";
                break;
            case 1:
                str = "一";
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
            default:
                str = "erro";
                break;
        }
        return str;
    }

    /**
     * Position 0 (ones) and any position past 3 get no unit text.
     */
    public static String unitToChinese(int unit) {
        String unitText = "";
        switch (unit) {
            case 0:
                break;
            case 1:
                unitText = "十";
                break;
            case 2:
                unitText = "百";
                break;
            case 3:
                unitText = "千";
                break;
            default:
                break;
        }
        return unitText;
    }

    /**
     * Only group indexes 1 and 2 get 万 and 亿; index 0 and any larger index get no text.
     */
    public static String bigUnitToChinese(int bigunit) {

        String unitText = "";
        switch (bigunit) {
            case 0:
                unitText = "";
                break;
            case 1:
                unitText = "万";
                break;
            case 2:
                unitText = "亿";
                break;
            default:
                break;
        }
        return unitText;
    }
}

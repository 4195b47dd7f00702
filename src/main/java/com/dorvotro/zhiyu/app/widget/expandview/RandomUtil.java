/*
 * Builds a random string of the requested length from UUID text. For example, length 50 joins two
 * UUIDs (72 characters) and keeps the first 50, while a negative length makes substring throw.
 */
package com.dorvotro.zhiyu.app.widget.expandview;

import java.util.UUID;

public class RandomUtil {
    public static String randomString(int length) {
        StringBuilder stringBuilder = new StringBuilder(UUID
                .randomUUID()
                .toString());

        //UUID生成的是36长度字符串，如果要的长度较多，就循环生成后拼接
        while (stringBuilder.length() < length) {
            stringBuilder.append(UUID
                    .randomUUID()
                    .toString());
        }

        return stringBuilder.substring(0, length);
    }
}

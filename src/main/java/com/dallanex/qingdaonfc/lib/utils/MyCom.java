/*
 * Sorts date-time texts newest first by parsing both with one pattern and comparing them in
 * reverse.
 */
package com.dallanex.qingdaonfc.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders date-time texts such as "2024-03-05 10:20:30", newest first.
 */
public class MyCom implements Comparator<Object> {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    public int compare(Object o1, Object o2) {
        try {
            // Both arguments must be Strings. When o2 is the later time the result is positive, so
            // o1 sorts after it.
            return format.parse((String) o2).compareTo(format.parse((String) o1));
        } catch (ParseException e) {
            // If either text fails to parse, reversed plain string order is used instead.
            return ((String) o2).compareTo((String) o1);
        }
    }
}

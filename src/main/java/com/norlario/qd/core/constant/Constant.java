/*
 * Holds appPauseTime as mutable static state shared across the app.
 */
package com.norlario.qd.core.constant;

public class Constant {

    /** When the app went to the background, in ms; -1 when not set. */
    public static long appPauseTime = -1;
}

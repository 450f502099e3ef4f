/*
 * Integer tags for event types. The values are written in hex, so EVENT_TEM is 0x10, which is 16:
 * the sequence runs 0 to 8, then 16, then 18 to 21.
 */
package com.tortevio.yjyghw.event;

public class EventStatusYjy {
    public static final int EVENT_LING = 0;
    public static final int EVENT_ONE = 0x01;
    public static final int EVENT_TWO = 0x02;
    public static final int EVENT_THREE = 0x03;
    public static final int EVENT_FOUR = 0x04;
    public static final int EVENT_FIVE = 0x05;
    public static final int EVENT_SIX = 0x06;
    public static final int EVENT_SEVEN = 0x07;
    public static final int EVENT_NIGHT = 0x08;
    public static final int EVENT_TEM  = 0x10;
    public static final int EVENT_TEM_TWO  = 0x12;
    public static final int EVENT_TEM_THREE  = 0x13;
    public static final int EVENT_TEEN_FOUR  = 0x14;
    public static final int EVENT_TEEN_FIVE  = 0x15;
}

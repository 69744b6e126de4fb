package com.tool.newtool177.entitys;

/**
 * One hour of a 24-hour forecast. Nothing reads its fields yet.
 */
public class HeF24HDTO {
}

package com.tool.newtool177.entitys;

/**
 * One day of a 7-day forecast. Nothing reads its fields yet.
 */
public class HeF7DayDTO {
}

package com.tool.newtool177.entitys;

/**
 * The current air quality. Nothing reads its fields yet.
 */
public class HeFAirQualityNowDTO {
}

package com.tool.newtool177.entitys;

/**
 * The vendor server's list answer, in the shape of VtbBaseResult with the list as data.
 */
public class VtbBaseRespone extends VtbBaseResult {
}

/*
 * Holds one boxed flag, ENABLED, which is set to true.
 */
package com.tool.newtool177;

public final class BuildFlags {

  public static final Boolean ENABLED = true;
}

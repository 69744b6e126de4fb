/*
 * Immutable pair of ints, set once in the constructor: a type id for matching and a drawable
 * resource for display.
 */
package com.tool.newtool177.entitys;

/**
 * One selectable icon: its type id and the drawable that shows it.
 */
public class IconEntity {
    private final int type;
    private final int icon;

    public IconEntity(int type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}

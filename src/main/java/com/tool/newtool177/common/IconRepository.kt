/*
 * Maps the icon ids 1 to 16 to mipmap drawables in two ways. getIcons builds the ordered list of
 * IconEntity pairs, and getIconResource turns a stored id back into its drawable. Both hold the
 * same table, so adding or reordering an icon means editing both.
 */
package com.tool.newtool177.common

import com.lsrblgq.hdgy.R
import com.tool.newtool177.entitys.IconEntity

object IconRepository {
    /**
     * Builds a new list on every call, in ascending order, so index i holds the entry numbered
     * i+1.
     */
    fun getIcons(): List<IconEntity> {
        val list = ArrayList<IconEntity>()
        list.add(IconEntity(1, R.mipmap.ic_zx_01))
        list.add(IconEntity(2, R.mipmap.ic_zx_02))
        list.add(IconEntity(3, R.mipmap.ic_zx_03))
        list.add(IconEntity(4, R.mipmap.ic_zx_04))
        list.add(IconEntity(5, R.mipmap.ic_zx_05))
        list.add(IconEntity(6, R.mipmap.ic_zx_06))
        list.add(IconEntity(7, R.mipmap.ic_zx_07))
        list.add(IconEntity(8, R.mipmap.ic_zx_08))
        list.add(IconEntity(9, R.mipmap.ic_zx_09))
        list.add(IconEntity(10, R.mipmap.ic_zx_10))
        list.add(IconEntity(11, R.mipmap.ic_zx_11))
        list.add(IconEntity(12, R.mipmap.ic_zx_12))
        list.add(IconEntity(13, R.mipmap.ic_zx_13))
        list.add(IconEntity(14, R.mipmap.ic_zx_14))
        list.add(IconEntity(15, R.mipmap.ic_zx_15))
        list.add(IconEntity(16, R.mipmap.ic_zx_16))
        return list
    }

    /**
     * Each known id gets the drawable with the same two-digit suffix.
     */
    fun getIconResource(iconId: Int): Int {
        when (iconId) {
            1 -> return R.mipmap.ic_zx_01
            2 -> return R.mipmap.ic_zx_02
            3 -> return R.mipmap.ic_zx_03
            4 -> return R.mipmap.ic_zx_04
            5 -> return R.mipmap.ic_zx_05
            6 -> return R.mipmap.ic_zx_06
            7 -> return R.mipmap.ic_zx_07
            8 -> return R.mipmap.ic_zx_08
            9 -> return R.mipmap.ic_zx_09
            10 -> return R.mipmap.ic_zx_10
            11 -> return R.mipmap.ic_zx_11
            12 -> return R.mipmap.ic_zx_12
            13 -> return R.mipmap.ic_zx_13
            14 -> return R.mipmap.ic_zx_14
            15 -> return R.mipmap.ic_zx_15
            16 -> return R.mipmap.ic_zx_16
        }
        // Any id outside 1..16, such as 0 or 17, falls back to icon 03 instead of failing.
        return R.mipmap.ic_zx_03
    }
}

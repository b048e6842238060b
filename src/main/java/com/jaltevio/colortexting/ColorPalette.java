/*
 * Holds fixed tables for color and texture pickers and converts between palette positions and
 * packed Android color ints. colorAt turns a row index into a color by handing that row to
 * toColor, and indexOfColor goes the other way by converting each row in turn and comparing it.
 * The tables are static and shared by every caller, so writing into one changes results
 * everywhere. No method here reads the two icon arrays; they are plain resource-id tables.
 */
package com.jaltevio.colortexting;

import android.graphics.Color;

public class ColorPalette {
    /**
     * Ninety-six rows in sixteen blocks of six, each a three-element red, green, blue triple that
     * toColor reads as rgb[0], rgb[1], rgb[2]. Row order is the index used by colorAt and
     * indexOfColor, so inserting or reordering rows shifts every stored index. The array contents
     * stay writable, since final only fixes the reference.
     */
    public static final int[][] PALETTE = {
            {0xFF, 0xFF, 0xFF},
            {0xCC, 0xCC, 0xCC},
            {0x99, 0x99, 0x99},
            {0x66, 0x66, 0x66},
            {0x33, 0x33, 0x33},
            {0x00, 0x00, 0x00},

            {0xff, 0xcc, 0xcc},
            {0xff, 0xb3, 0xb3},
            {0xff, 0x99, 0x99},
            {0xff, 0x80, 0x80},
            {0xff, 0x66, 0x66},
            {0xff, 0x4d, 0x4d},


            {0xff, 0xe0, 0xcc},
            {0xff, 0xd1, 0xb3},
            {0xff, 0xc2, 0x99},
            {0xff, 0xb3, 0x80},
            {0xff, 0xa3, 0x66},
            {0xff, 0x94, 0x4d},


            {0xff, 0xf5, 0xcc},
            {0xff, 0xf0, 0xb3},
            {0xff, 0xeb, 0x99},
            {0xff, 0xe6, 0x80},
            {0xff, 0xe0, 0x66},
            {0xff, 0xdb, 0x4d},


            {0xf5, 0xff, 0xcc},
            {0xf0, 0xff, 0xb3},
            {0xeb, 0xff, 0x99},
            {0xe6, 0xff, 0x80},
            {0xe0, 0xff, 0x66},
            {0xdb, 0xff, 0x4d},


            {0xe0, 0xff, 0xcc},
            {0xd1, 0xff, 0xb3},
            {0xc2, 0xff, 0x99},
            {0xb2, 0xff, 0x80},
            {0xa3, 0xff, 0x66},
            {0x94, 0xff, 0x4d},


            {0xcc, 0xff, 0xcc},
            {0xb3, 0xff, 0xb3},
            {0x99, 0xff, 0x99},
            {0x80, 0xff, 0x80},
            {0x66, 0xff, 0x66},
            {0x4d, 0xff, 0x4d},


            {0xcc, 0xff, 0xe0},
            {0xb3, 0xff, 0xd1},
            {0x99, 0xff, 0xc2},
            {0x80, 0xff, 0xb3},
            {0x66, 0xff, 0xa3},
            {0x4d, 0xff, 0x94},


            {0xcc, 0xff, 0xf5},
            {0xb3, 0xff, 0xf0},
            {0x99, 0xff, 0xeb},
            {0x80, 0xff, 0xe6},
            {0x66, 0xff, 0xe0},
            {0x4d, 0xff, 0xdb},


            {0xcc, 0xf5, 0xff},
            {0xb3, 0xf0, 0xff},
            {0x99, 0xeb, 0xff},
            {0x80, 0xe5, 0xff},
            {0x66, 0xe0, 0xff},
            {0x4d, 0xdb, 0xff},


            {0xcc, 0xe0, 0xff},
            {0xb3, 0xd1, 0xff},
            {0x99, 0xc2, 0xff},
            {0x80, 0xb2, 0xff},
            {0x66, 0xa3, 0xff},
            {0x4d, 0x94, 0xff},


            {0xcc, 0xcc, 0xff},
            {0xb3, 0xb3, 0xff},
            {0x99, 0x99, 0xff},
            {0x80, 0x80, 0xff},
            {0x66, 0x66, 0xff},
            {0x4d, 0x4d, 0xff},


            {0xe0, 0xcc, 0xff},
            {0xd1, 0xb3, 0xff},
            {0xc2, 0x99, 0xff},
            {0xb3, 0x80, 0xff},
            {0xa3, 0x66, 0xff},
            {0x94, 0x4d, 0xff},

            {0xf5, 0xcc, 0xff},
            {0xf0, 0xb3, 0xff},
            {0xeb, 0x99, 0xff},
            {0xe6, 0x80, 0xff},
            {0xe0, 0x66, 0xff},
            {0xdb, 0x4d, 0xff},

            {0xff, 0xcc, 0xf5},
            {0xff, 0xb3, 0xf0},
            {0xff, 0x99, 0xeb},
            {0xff, 0x80, 0xe5},
            {0xff, 0x66, 0xe0},
            {0xff, 0x4d, 0xdb},


            {0xff, 0xcc, 0xe0},
            {0xff, 0xb3, 0xd1},
            {0xff, 0x99, 0xc2},
            {0xff, 0x80, 0xb2},
            {0xff, 0x66, 0xa3},
            {0xff, 0x4d, 0x94}

    };

    /**
     * Resource ids of 44 large texture icons, with position i holding the drawable numbered i plus
     * one; it has the same length and numbering as SMALL_ICON_RES, so one index selects a matching
     * pair.
     */
    public static final int[] BIG_ICON_RES = {
            R.drawable.img_texture_big_icon_1,
            R.drawable.img_texture_big_icon_2,
            R.drawable.img_texture_big_icon_3,
            R.drawable.img_texture_big_icon_4,
            R.drawable.img_texture_big_icon_5,
            R.drawable.img_texture_big_icon_6,
            R.drawable.img_texture_big_icon_7,
            R.drawable.img_texture_big_icon_8,
            R.drawable.img_texture_big_icon_9,
            R.drawable.img_texture_big_icon_10,
            R.drawable.img_texture_big_icon_11,
            R.drawable.img_texture_big_icon_12,
            R.drawable.img_texture_big_icon_13,
            R.drawable.img_texture_big_icon_14,
            R.drawable.img_texture_big_icon_15,
            R.drawable.img_texture_big_icon_16,
            R.drawable.img_texture_big_icon_17,
            R.drawable.img_texture_big_icon_18,
            R.drawable.img_texture_big_icon_19,
            R.drawable.img_texture_big_icon_20,
            R.drawable.img_texture_big_icon_21,
            R.drawable.img_texture_big_icon_22,
            R.drawable.img_texture_big_icon_23,
            R.drawable.img_texture_big_icon_24,
            R.drawable.img_texture_big_icon_25,
            R.drawable.img_texture_big_icon_26,
            R.drawable.img_texture_big_icon_27,
            R.drawable.img_texture_big_icon_28,
            R.drawable.img_texture_big_icon_29,
            R.drawable.img_texture_big_icon_30,
            R.drawable.img_texture_big_icon_31,
            R.drawable.img_texture_big_icon_32,
            R.drawable.img_texture_big_icon_33,
            R.drawable.img_texture_big_icon_34,
            R.drawable.img_texture_big_icon_35,
            R.drawable.img_texture_big_icon_36,
            R.drawable.img_texture_big_icon_37,
            R.drawable.img_texture_big_icon_38,
            R.drawable.img_texture_big_icon_39,
            R.drawable.img_texture_big_icon_40,
            R.drawable.img_texture_big_icon_41,
            R.drawable.img_texture_big_icon_42,
            R.drawable.img_texture_big_icon_43,
            R.drawable.img_texture_big_icon_44
    };

    /**
     * The small counterparts of BIG_ICON_RES, also 44 entries: index 0 is img_texture_small_icon_1
     * and index 43 is img_texture_small_icon_44.
     */
    public static final int[] SMALL_ICON_RES = {
            R.drawable.img_texture_small_icon_1,
            R.drawable.img_texture_small_icon_2,
            R.drawable.img_texture_small_icon_3,
            R.drawable.img_texture_small_icon_4,
            R.drawable.img_texture_small_icon_5,
            R.drawable.img_texture_small_icon_6,
            R.drawable.img_texture_small_icon_7,
            R.drawable.img_texture_small_icon_8,
            R.drawable.img_texture_small_icon_9,
            R.drawable.img_texture_small_icon_10,
            R.drawable.img_texture_small_icon_11,
            R.drawable.img_texture_small_icon_12,
            R.drawable.img_texture_small_icon_13,
            R.drawable.img_texture_small_icon_14,
            R.drawable.img_texture_small_icon_15,
            R.drawable.img_texture_small_icon_16,
            R.drawable.img_texture_small_icon_17,
            R.drawable.img_texture_small_icon_18,
            R.drawable.img_texture_small_icon_19,
            R.drawable.img_texture_small_icon_20,
            R.drawable.img_texture_small_icon_21,
            R.drawable.img_texture_small_icon_22,
            R.drawable.img_texture_small_icon_23,
            R.drawable.img_texture_small_icon_24,
            R.drawable.img_texture_small_icon_25,
            R.drawable.img_texture_small_icon_26,
            R.drawable.img_texture_small_icon_27,
            R.drawable.img_texture_small_icon_28,
            R.drawable.img_texture_small_icon_29,
            R.drawable.img_texture_small_icon_30,
            R.drawable.img_texture_small_icon_31,
            R.drawable.img_texture_small_icon_32,
            R.drawable.img_texture_small_icon_33,
            R.drawable.img_texture_small_icon_34,
            R.drawable.img_texture_small_icon_35,
            R.drawable.img_texture_small_icon_36,
            R.drawable.img_texture_small_icon_37,
            R.drawable.img_texture_small_icon_38,
            R.drawable.img_texture_small_icon_39,
            R.drawable.img_texture_small_icon_40,
            R.drawable.img_texture_small_icon_41,
            R.drawable.img_texture_small_icon_42,
            R.drawable.img_texture_small_icon_43,
            R.drawable.img_texture_small_icon_44
    };

    /**
     * Turns a palette position into an opaque color int; the index must be 0 to PALETTE.length
     * minus 1, or the array access throws ArrayIndexOutOfBoundsException. For example, colorAt(4)
     * reads {0x33, 0x33, 0x33} and yields 0xFF333333.
     */
    public static int colorAt(int index) {
        return toColor(PALETTE[index]);
    }

    /**
     * Packs the first three elements with Color.rgb, which sets alpha to 0xFF. Elements past index
     * 2 are ignored, and an array shorter than three throws.
     */
    public static int toColor(int[] rgb) {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    // Falls back to the first palette entry when the color is not in the palette.
    public static int indexOfColor(int color) {
        // Linear scan that rebuilds each row's color and compares the whole int, alpha included,
        // so a translucent color such as 0x80FFFFFF never matches, even though its RGB equals row
        // 0; the first equal row wins.
        for (int index = 0; index < PALETTE.length; index++) {
            if (toColor(PALETTE[index]) == color) return index;
        }

        // A result of 0 means either a match on row 0 or no match at all, and callers cannot tell
        // which.
        return 0;
    }
}

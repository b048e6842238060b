/*
 * Holds one shared, mutable static default font name, initially "system".
 */
package com.jaltevio.colortexting;

public class AppDefaults {
    public static String systemFontName = "system";
}

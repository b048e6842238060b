/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern, building a new formatter on each
 * call that uses the default locale and time zone.
 */
package com.jaltevio.colortexting.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	@SuppressLint("SimpleDateFormat")
	public static final String formatTime(long t, String pattern) {

		SimpleDateFormat format = new SimpleDateFormat(pattern);

		return format.format(new Date(t));
	}
}

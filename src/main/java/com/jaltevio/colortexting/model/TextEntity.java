/*
 * A styled text record holding the text, text and background colors, background texture name, font
 * name and a millisecond timestamp. It is read from a database Cursor and written back as
 * ContentValues under the columns text, textColor, bgColor, bgTextureName, fontName and time. The
 * row id only travels inward: the cursor constructor reads _id, but toContentValues leaves it out.
 */
package com.jaltevio.colortexting.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

public class TextEntity {

	private long rowId;

	private String text;
	private int textColor;
	private int bgColor;
	private String bgTextureName;
	private String fontName;
	private long time;

	/**
	 * The entity starts with rowId -1, empty strings, white text on a white background and the
	 * current time.
	 */
	public TextEntity() {

		this.rowId = -1;
		this.text = "";
		this.textColor = Color.WHITE;
		this.bgColor = Color.WHITE;
		this.bgTextureName = "";
		this.fontName = "";
		this.time = System.currentTimeMillis();
	}

	public TextEntity(Cursor cursor) {

		// With a null cursor nothing is read, so the fields keep Java defaults: rowId 0, strings
		// null, and colors and time 0.
		if (cursor != null) {

			// Each column is found by name, so the query's column order does not matter.
			this.rowId = cursor.getLong(cursor
					.getColumnIndex("_id"));
			this.text = cursor.getString(cursor
					.getColumnIndex("text"));
			this.textColor = cursor.getInt(cursor
					.getColumnIndex("textColor"));
			this.bgColor = cursor.getInt(cursor
					.getColumnIndex("bgColor"));
			this.bgTextureName = cursor
					.getString(cursor
							.getColumnIndex("bgTextureName"));
			this.fontName = cursor.getString(cursor
					.getColumnIndex("fontName"));
			this.time = cursor.getLong(cursor
					.getColumnIndex("time"));

		}

	}

	/**
	 * This differs from the plain constructor by using black text and the font "system", which
	 * EditTextStyler maps to Typeface.DEFAULT. The timestamp still comes from the constructor.
	 */
	public static TextEntity createDefault() {

		TextEntity entity = new TextEntity();
		entity.text = "";
		entity.textColor = Color.BLACK;
		entity.bgColor = Color.WHITE;
		entity.fontName = "system";
		entity.bgTextureName = "";

		return entity;

	}

	public long getRowId() {
		return rowId;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public void setBgTextureName(String bgTextureName) {
		this.bgTextureName = bgTextureName;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getBgColor() {
		return bgColor;
	}

	public String getBgTextureName() {
		return bgTextureName;
	}

	public String getFontName() {
		return fontName;
	}

	public long getTime() {
		return time;
	}

	public boolean isTextEmpty() {
		return TextUtils.isEmpty(text);
	}

	public void updateTime() {
		this.time = System.currentTimeMillis();
	}

	/**
	 * time is stored as it stands, so updateTime must run first for the moment of saving to be
	 * recorded.
	 */
	public ContentValues toContentValues() {

		ContentValues values = new ContentValues();
		values.put("text", text);
		values.put("textColor", textColor);
		values.put("bgColor", bgColor);
		values.put("bgTextureName", bgTextureName);
		values.put("fontName", fontName);
		values.put("time", time);

		return values;
	}

	@Override
	public String toString() {

		return "TextEntity [_id=" + rowId + ", text=" + text + ", textColor="
				+ textColor + ", bgColor=" + bgColor + ", bgTextureName="
				+ bgTextureName + ", fontName=" + fontName + ", time=" + time
				+ "]";

	}
}

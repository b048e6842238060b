/*
 * Keeps a TextEntity in step with an EditText and an ImageView background: each setter writes the
 * entity, then applyStyle redraws the colors, texture and typeface from it. setEntity must run
 * before any other setter, since they all dereference entity.
 */
package com.jaltevio.colortexting.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaltevio.colortexting.model.TextEntity;

public class EditTextStyler {

	private EditText editText = null;
	private ImageView imageView;
	TextEntity entity = null;
	private Context context = null;

	public EditTextStyler(Context c, ImageView iv, EditText editText) {
		this.context = c;
		this.imageView = iv;
		this.editText = editText;

		addTextWatcher();
	}

	private void addTextWatcher() {

		editText.addTextChangedListener(new StyleTextWatcher(this));
	}

	/**
	 * Zero colors and empty names are skipped, so the views keep whatever they showed before. The
	 * texture is applied after the background color, so a nonempty texture name wins over a color
	 * on the image view.
	 */
	private void applyStyle() {

		if (entity.getTextColor() != 0) {
			editText.setTextColor(entity.getTextColor());
		}

		if (entity.getBgColor() != 0) {
			imageView.setImageDrawable(new ColorDrawable(entity.getBgColor()));
		}

		String textureName = entity.getBgTextureName();
		if (!TextUtils.isEmpty(textureName)) {
			int res = context.getResources().getIdentifier(textureName,
					"drawable", context.getPackageName());

			imageView.setImageResource(res);
		}

		String fontName = entity.getFontName();
		if (!TextUtils.isEmpty(fontName)) {
			Typeface typeface;
			// Any other name is loaded as a path inside the app's assets.
			if ("system".equalsIgnoreCase(fontName)) {
				typeface = Typeface.DEFAULT;
			} else {
				typeface = Typeface.createFromAsset(context.getAssets(),
						fontName);
			}

			editText.setTypeface(typeface);
		}

		editText.invalidate();
	}

	public TextEntity getEntity() {
		return entity;
	}

	public void setTextColor(int color) {

		entity.setTextColor(color);
		applyStyle();
	}

	public void setEntity(TextEntity entity) {
		this.entity = entity;

		editText.setText(this.entity.getText());
		editText.setSelection(this.entity.getText().length());

		applyStyle();
	}

	public void setFontName(String fontName) {

		entity.setFontName(fontName);
		applyStyle();
	}

	public void showCursor() {
		editText.setCursorVisible(true);
	}

	/**
	 * Background color and texture exclude each other: a nonzero color clears the texture name,
	 * and setBgTextureName with a name sets the color to 0. For example, setBgColor(0) keeps any
	 * existing texture, which applyStyle then shows.
	 */
	public void setBgColor(int color) {

		entity.setBgColor(color);

		if (color != 0) {

			entity.setBgTextureName("");
		}

		applyStyle();
	}

	public void setBgTextureName(String name) {

		entity.setBgTextureName(name);

		if (!TextUtils.isEmpty(name)) {
			entity.setBgColor(0);
		}

		applyStyle();
	}

	public void hideCursor() {

		editText.setCursorVisible(false);
	}
}

package com.jaltevio.colortexting.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies every edit of the text box into the styler's entity, which saving and export read.
 */
class StyleTextWatcher implements TextWatcher {

	final EditTextStyler styler;

	StyleTextWatcher(EditTextStyler styler) {
		this.styler = styler;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		styler.entity.setText(s.toString());
	}
}

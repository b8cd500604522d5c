/*
 * Keeps a search field on one line: the one-argument constructor passes a null attribute set to
 * the two-argument one, which applies the platform's default edit-text style and turns on
 * single-line mode.
 */
package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Single-line text field for search boxes.
 */
public class CustomSearchEditText extends EditText {

    public CustomSearchEditText(Context context) {
        this(context, null);
    }

    public CustomSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setSingleLine(true);
    }
}

package com.dalrilio.meibangflight.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The multi-line text box of the form screens, declared in their layouts; the screens only read
 * its text and hint.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field for longer input such as feedback; its size and limits come from the
 * layout's ordinary EditText attributes.
 */
public class CapacityEditText extends EditText {

    public CapacityEditText(Context context) {
        super(context);
    }

    public CapacityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.jalviro.android.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The form fields of the sign-in and sign-up screens; the placeholder is the field's hint.
 */
public class PlaceHolderEditText extends AppCompatEditText {

    public PlaceHolderEditText(Context context) {
        super(context);
    }

    public PlaceHolderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

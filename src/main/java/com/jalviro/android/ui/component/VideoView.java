package com.jalviro.android.ui.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's video surface: the framework's video view.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

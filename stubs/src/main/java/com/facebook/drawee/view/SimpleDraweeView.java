// Stand-in for Fresco's SimpleDraweeView (Fresco cannot start under Robolectric): no image
// pipeline, a URI is kept and shown as a plain grey placeholder.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    private Uri uri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does not open the URI (ImageView would try to read an http URI as a local file). */
    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
    }

    /** A drawable or a colour resource id. */
    public void setActualImageResource(int resourceId) {
        setImageResource(resourceId);
    }
}

// Stand-in for com.borjabravo:readmoretextview's ReadMoreTextView (library not served): a plain
// text view showing the whole text.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ReadMoreTextView extends AppCompatTextView {

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

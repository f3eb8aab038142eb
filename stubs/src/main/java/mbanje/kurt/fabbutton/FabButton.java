// Stand-in for mbanje.kurt:fabbutton's FabButton (library not served): an icon with a plain
// horizontal progress bar along its bottom edge.
package mbanje.kurt.fabbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class FabButton extends FrameLayout {

    private final ImageView iconView;
    private final ProgressBar progressBar;
    private int iconRes;

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows the icon set by setIcon again (nothing before one is set). */
    public void resetIcon() {
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }
    }

    public void showShadow(boolean show) {
        setElevation(show ? 4 * getResources().getDisplayMetrics().density : 0);
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
    }

    /** Percent, 0 to 100. */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /** The end icon would show once progress completes; callers pass the same id for both. */
    public void setIcon(int icon, int endIcon) {
        iconRes = icon;
        iconView.setImageResource(icon);
    }
}

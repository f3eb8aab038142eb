// Stand-in for nl.psdcompany:duo-navigation-drawer's DuoDrawerToggle (library not served): puts a
// white three-bar navigation icon on the toolbar whose click opens or closes the drawer.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DrawerLayout.DrawerListener {

    private final Activity activity;
    private final DuoDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescRes;
    private final int closeDescRes;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescRes = openDrawerContentDescRes;
        this.closeDescRes = closeDrawerContentDescRes;
    }

    public void syncState() {
        toolbar.setNavigationIcon(new MenuIcon(activity.getResources().getDisplayMetrics().density));
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeDescRes : openDescRes);
        toolbar.setNavigationOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawer();
            }
        });
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        toolbar.setNavigationContentDescription(closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        toolbar.setNavigationContentDescription(openDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** Three white bars, 24dp square. */
    private static class MenuIcon extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        MenuIcon(float density) {
            size = Math.round(24 * density);
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float bar = bounds.height() / 12f;
            float left = bounds.left + bounds.width() / 8f;
            float right = bounds.right - bounds.width() / 8f;
            for (int i = 0; i < 3; i++) {
                float top = bounds.top + bounds.height() / 4f + i * bounds.height() / 4f - bar / 2;
                canvas.drawRect(left, top, right, top + bar, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

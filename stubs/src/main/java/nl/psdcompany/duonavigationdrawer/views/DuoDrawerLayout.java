// Stand-in for nl.psdcompany:duo-navigation-drawer's DuoDrawerLayout (library not served).
// In XML its children are the content view first and a DuoMenuView last (drawn on top). Closed:
// the menu is GONE; open: VISIBLE over the content.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DuoDrawerLayout extends FrameLayout {

    private View menuView;
    private DrawerLayout.DrawerListener drawerListener;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) {
                menuView = getChildAt(i);
            }
        }
        menuView.setVisibility(GONE);
    }

    public View getMenuView() {
        return menuView;
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return menuView.getVisibility() == VISIBLE;
    }

    /**
     * Opening and closing switch the menu's visibility at once, unlike the library, which slides
     * the content aside. A listener therefore only gets onDrawerOpened or onDrawerClosed, never
     * onDrawerSlide or onDrawerStateChanged.
     */
    public void openDrawer() {
        if (!isDrawerOpen()) {
            menuView.setVisibility(VISIBLE);
            if (drawerListener != null) {
                drawerListener.onDrawerOpened(menuView);
            }
        }
    }

    public void closeDrawer() {
        if (isDrawerOpen()) {
            menuView.setVisibility(GONE);
            if (drawerListener != null) {
                drawerListener.onDrawerClosed(menuView);
            }
        }
    }
}

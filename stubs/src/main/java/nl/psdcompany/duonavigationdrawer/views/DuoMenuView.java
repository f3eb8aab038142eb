// Stand-in for nl.psdcompany:duo-navigation-drawer's DuoMenuView (library not served).
// In XML its first child is the header view and its last child the footer view; the options
// made by the adapter are placed in a container inserted between them.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class DuoMenuView extends LinearLayout {

    private final LinearLayout optionsView;
    private View headerView;
    private View footerView;
    private BaseAdapter adapter;
    private OnMenuClickListener onMenuClickListener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        optionsView = new LinearLayout(context);
        optionsView.setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = getChildAt(0);
        footerView = getChildAt(getChildCount() - 1);
        addView(optionsView, getChildCount() - 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    /** Shows one option per adapter item, and again whenever the adapter's data changes. */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showOptions();
            }
        });
        showOptions();
    }

    private void showOptions() {
        optionsView.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View option = adapter.getView(i, null, optionsView);
            option.setOnClickListener(view -> {
                if (onMenuClickListener != null) {
                    onMenuClickListener.onOptionClicked(position, adapter.getItem(position));
                }
            });
            optionsView.addView(option);
        }
    }

    /** Header and footer clicks are not reported by the stand-in; callers set their own listeners. */
    public interface OnMenuClickListener {

        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }
}

/*
 * Supplies the title and description shown as the first row of a program's detail list.
 */
package com.jalviro.android.ui.mobile.modules.detail;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalviro.android.model.Program;
import com.jalviro.android.ui.core.BaseViewModel;

public class DetailHeaderViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();

    public DetailHeaderViewModel(Program model) {
        title.set(model.getTitle());
        if (!TextUtils.isEmpty(model.getDescription())) {
            // Only CR LF pairs are removed: "a\r\nb" becomes "ab", a lone "\n" stays, and a
            // description of just "\r\n" leaves desc unset.
            String desc = model.getDescription().replaceAll("\\r\\n", "");
            if (!TextUtils.isEmpty(desc))
                this.desc.set(desc);
        }

    }
}

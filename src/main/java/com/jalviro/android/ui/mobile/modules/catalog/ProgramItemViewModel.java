/*
 * Exposes one program's title and image URL for binding and, on click, emits a navigation event
 * opening DetailMobileActivity with the program under the "program_data" extra, which that
 * activity reads back in onCreate. Parent models relay this event.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import android.content.Intent;
import android.databinding.ObservableField;

import com.jalviro.android.model.Program;
import com.jalviro.android.navigation.Navigator;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;

public class ProgramItemViewModel extends BaseViewModel {

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Kept only to pass on when the row is clicked.
     */
    private final Program program;

    public ProgramItemViewModel(Program program) {
        this.program = program;
        name.set(program.getTitle());
        imageUrl.set(program.getImgUrl());
    }

    public void onProgramItemClick() {
        navigation.onNext(Navigator.start(context -> {
            Intent intent = new Intent(context, DetailMobileActivity.class);
            intent.putExtra("program_data", program);
            return intent;
        }));
    }

}

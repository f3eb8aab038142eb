/*
 * Displays a chapter's PDF: the Chapter passed under the intent extra "program_data" builds the
 * view model, and the binding's pdf view loads whatever file the view model emits.
 */
package com.jalviro.android.ui.mobile.modules.pdf;

import android.os.Bundle;

import com.jalviro.android.R;
import com.jalviro.android.databinding.DocumentActivityBinding;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.ui.core.DataBindingActivity;

public class DocumentActivity extends DataBindingActivity<DocumentActivityBinding> {
    private DocumentViewModel documentViewModel = null;

    public DocumentActivity() {
        super(R.layout.document_activity);
    }

    @Override
    protected void onBindContentView(DocumentActivityBinding binding) {
        binding.setViewmodel(documentViewModel);
        binding.incToolbar.setViewmodel(documentViewModel);
        configureToolBar(binding.incToolbar.toolbar);
        // Subscribed before init because downloadFile is a PublishSubject, which does not replay,
        // so a file emitted before this line would be lost.
        mCompositeDisposable.add(
                documentViewModel.downloadFile
                        .subscribe(file -> binding.pdf.fromFile(file).load())
        );
        documentViewModel.init();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing extra gives a null Chapter, which fails in the view model's constructor when
        // it reads the title.
        documentViewModel = new DocumentViewModel((Chapter) getIntent().getSerializableExtra("program_data"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = documentViewModel;
    }
}

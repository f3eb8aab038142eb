/*
 * Finds a PDF for one chapter and hands it to the screen through downloadFile. init first asks
 * dbService whether the chapter is stored locally and, if so, emits a File built from its download
 * link. If that lookup errors, fetchData downloads the PDF through services instead. Either way
 * the screen receives the file through the same subject.
 */
package com.jalviro.android.ui.mobile.modules.pdf;

import com.jalviro.android.model.Chapter;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class DocumentViewModel extends BaseViewModel {
    public final PublishSubject<File> downloadFile = PublishSubject.create();
    private Chapter chapter;

    public DocumentViewModel(Chapter chapter) {
        this.chapter = chapter;
        // Reads the title at construction, so chapter must be non-null.
        toolBarTitle.set(chapter.getTitle());
    }

    public void init() {
        mCompositeDisposable.add(dbService.isItemDownloaded(chapter.getId())
                .subscribeWith(new DisposableObserver<Chapter>() {
                    @Override
                    public void onNext(Chapter chapter) {
                        // The emitted chapter's download link is treated here as a local file
                        // path.
                        downloadFile.onNext(new File(chapter.getDownloadLink()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the local lookup is the signal to download; a lookup that
                        // completes without emitting triggers neither path.
                        fetchData();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void fetchData() {
        showProgressDialog();
        mCompositeDisposable.add(
                services.downloadPdf(chapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<File>() {
                            @Override
                            public void onNext(File file) {
                                hideProgressDialog();
                                downloadFile.onNext(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgressDialog();
                                showError(AppUtils.getApiErrorMsg(e));
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }
}

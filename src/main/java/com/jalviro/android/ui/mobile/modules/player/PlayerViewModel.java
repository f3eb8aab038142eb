package com.jalviro.android.ui.mobile.modules.player;

import android.databinding.ObservableBoolean;
import android.net.Uri;

import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.VideoDetails;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

/**
 * Picks what the player plays: the downloaded file of the chapter when there is one, else its
 * stream.
 */
public class PlayerViewModel extends BaseViewModel {

    public final ObservableBoolean oBackIcon = new ObservableBoolean(true);
    /**
     * Emits the video to play; the screen must subscribe before init().
     */
    public final PublishSubject<Uri> videoUri = PublishSubject.create();
    private final Chapter chapter;

    public PlayerViewModel(Chapter chapter) {
        this.chapter = chapter;
    }

    public void init() {
        // The lookup errors when the chapter is not downloaded.
        mCompositeDisposable.add(dbService.isItemDownloaded(chapter.getId())
                .subscribeWith(new DisposableObserver<Chapter>() {
                    @Override
                    public void onNext(Chapter downloaded) {
                        videoUri.onNext(Uri.fromFile(new File(downloaded.getDownloadLink())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        stream();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void stream() {
        showProgressDialog();
        mCompositeDisposable.add(services.videoDetails(chapter)
                .subscribeWith(new DisposableObserver<VideoDetails>() {
                    @Override
                    public void onNext(VideoDetails videoDetails) {
                        hideProgressDialog();
                        videoUri.onNext(Uri.parse(videoDetails.getVideoUrl()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showError(AppUtils.getApiErrorMsg(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void onBackAction() {
        finish();
    }
}

/*
 * Backs one row of the download list, built from a stored Chapter. Its title and enroll image feed
 * the bound layout. play opens the chapter in the player or the document viewer, chosen by its
 * type. delete asks for confirmation through showDialog before removing the chapter from the local
 * database through dbService.
 */
package com.jalviro.android.ui.mobile.modules.download;

import android.content.Intent;
import android.databinding.ObservableField;

import com.jalviro.android.R;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.DialogModel;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.pdf.DocumentActivity;
import com.jalviro.android.ui.mobile.modules.player.PlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DownloadItemViewModel extends BaseViewModel {


    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * The chapter this row was built from; it is both the extra handed to the opened screen and
     * the record passed to dbService.delete.
     */
    private Chapter model;

    public DownloadItemViewModel(Chapter chapter) {
        this.model = chapter;
        title.set(chapter.getTitle());
        imageUrl.set(chapter.getEnrollImage());
    }

    public void play() {
        // The type is matched without regard to case, so "Video" or "VIDEO" opens the player;
        // every other type goes to DocumentActivity. Both screens get the chapter under the
        // "program_data" extra.
        if (model.getType().equalsIgnoreCase("video")){

            start(context -> {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("program_data", model);
                return intent;
            });

        }else {
            start(context -> {
                Intent intent = new Intent(context, DocumentActivity.class);
                intent.putExtra("program_data", model);
                return intent;
            });
        }
    }

    public void delete(){
        // The dialog is emitted on showDialog, which DownloadViewModel relays on to the screen;
        // deleteItem runs only when the listener reports canceled as false.
        showDialog.onNext(new DialogModel().setMessage(getString(R.string.deleteAlertText)).setOkButton(getString(R.string.yes)).setCancelBtn(getString(R.string.no))
                .setDlgListener(canceled -> {
                    if (!canceled) {
                        deleteItem();
                    }}));
    }

    private void deleteItem(){
        // The result is not added to mCompositeDisposable and the row is not removed from itemList
        // here, so the list only changes on the next emission of listChapters; a failure is shown.
        dbService.delete(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Backs one favourite row. It copies a Chapter's title, preview image, favourite flag and access
 * into observable fields for the layout. It toggles the favourite state through the services API,
 * and it either opens the chapter or asks for a subscription check when the chapter is locked.
 * When unfavouriting succeeds, it reports itself on the shared itemRemoved subject so the owning
 * list can drop the row.
 */
package com.jalviro.android.ui.mobile.modules.favorites;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalviro.android.R;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.DialogModel;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.pdf.DocumentActivity;
import com.jalviro.android.ui.mobile.modules.player.PlayerActivity;
import com.jalviro.android.utils.dialog.IAlertDlgListener;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public class ChapterItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableBoolean favorite = new ObservableBoolean(false);
    public final ObservableBoolean locked = new ObservableBoolean(false);

    private final Chapter mChapter;

    /**
     * Shared with the owning list model; it may be null, and then a removal only updates this
     * row's star.
     */
    public final PublishSubject<ChapterItemViewModel> itemRemoved;

    public ChapterItemViewModel(Chapter chapter, PublishSubject<ChapterItemViewModel> itemRemoved) {
        this.mChapter = chapter;
        this.itemRemoved = itemRemoved;
        title.set(chapter.getTitle());
        imageUrl.set(chapter.getPreviewImage());
        favorite.set(chapter.isFavorite());
        // locked is the inverse of the access flag; play reads the flag again from the chapter,
        // not from this field.
        locked.set(!chapter.isHasAccess());
    }

    /**
     * Removing a favourite asks for confirmation first, and only a result that is not canceled
     * calls removeFavourite; adding a favourite needs no confirmation.
     */
    public void starClicked(){
        if (mChapter.isFavorite()){
            showDialog.onNext(new DialogModel().setMessage(getString(R.string.remove_favorite_alert)).setOkButton(getString(R.string.OK)).setCancelBtn(getString(R.string.CANCEL)).setDlgListener(new IAlertDlgListener() {
                @Override
                public void onAlertFinished(boolean canceled) {
                    if (!canceled)
                        removeFavourite();
                }
            }));
        }else {
            addFavourite();
        }
    }

    /**
     * Same toggle as starClicked, but with no confirmation in either direction.
     */
    public void starFavClicked(){
        if (mChapter.isFavorite()){
            removeFavourite();
        }else {
            addFavourite();
        }
    }


    private void addFavourite(){
        // The chapter and the observable field are both set on any emitted value, whatever the
        // Boolean is, so the next click takes the remove path.
        mCompositeDisposable.add(services.favorite(mChapter)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        mChapter.setFavorite(true);
                        favorite.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void removeFavourite(){
        mCompositeDisposable.add(services.unFavorite(mChapter)
        .subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                mChapter.setFavorite(false);
                favorite.set(false);
                // In FavoritesViewModel, this emission removes the row from chapterList.
                if (itemRemoved != null)
                    itemRemoved.onNext(ChapterItemViewModel.this);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    public void play(){
        // A locked chapter opens nothing; instead true is emitted on checkSubscription, which the
        // list model relays onward.
        if (mChapter.isHasAccess()){
            if (mChapter.getType().equalsIgnoreCase("video")){

                start(context -> {
                    Intent intent = new Intent(context, PlayerActivity.class);
                    intent.putExtra("program_data", mChapter);
                    return intent;
                });

            }else {
                start(context -> {
                    Intent intent = new Intent(context, DocumentActivity.class);
                    intent.putExtra("program_data", mChapter);
                    return intent;
                });
            }
        }else {
            checkSubscription.onNext(true);
        }
    }
}

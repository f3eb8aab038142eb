/*
 * Wraps two callback-based sources, a data binding ObservableField and a SearchView's query text,
 * as RxJava Flowables. Each Flowable registers its listener only when subscribed and removes or
 * clears it when cancelled. Both use the LATEST backpressure strategy, so a slow consumer gets
 * only the newest value.
 */
package com.jalviro.android.utils;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

public class RxUtils {
    private RxUtils() {
    }

    /**
     * Data binding observable to RxObservable
     * @param observableField
     * @param <T>
     */
    public static <T> Flowable<T> toObservable(@NonNull final ObservableField<T> observableField) {
        // Only changes made after subscription are emitted, and the field's current value is not
        // sent first. Each subscriber adds its own callback.
        return Flowable.create((FlowableEmitter<T> e) -> {
            final android.databinding.Observable.OnPropertyChangedCallback callback
                    = new android.databinding.Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(android.databinding.Observable dataBindingObservable, int i) {
                    // The callback receives the observable that changed, and only this field's
                    // changes are forwarded.
                    if (dataBindingObservable == observableField) {
                        e.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> observableField.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    public static Flowable<String> fromSearchView(SearchView searchView) {
        return Flowable.create((FlowableEmitter<String> e) -> {
            final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting emits nothing and only drops focus, because the query text has
                    // already been emitted through text changes.
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    e.onNext(newText);
                    return true;
                }
            };

            // A SearchView holds one query listener, so this replaces any listener already set,
            // and a later subscription takes the text over from an earlier one.
            searchView.setOnQueryTextListener(queryListener);

            e.setCancellable(() -> {
                if (searchView != null) {
                    searchView.setOnQueryTextListener(null);
                }
            });
        }, BackpressureStrategy.LATEST);
    }
}

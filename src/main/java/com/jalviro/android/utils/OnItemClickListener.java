/*
 * Callback that receives the data item behind a clicked entry.
 */
package com.jalviro.android.utils;

public interface OnItemClickListener<T> {
    void onItemClick(T data);
}

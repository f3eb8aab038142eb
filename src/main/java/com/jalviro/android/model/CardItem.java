/*
 * Read-only view of a card: image URL, title, access and loading flags.
 */
package com.jalviro.android.model;

public interface CardItem {

	String getImgUrl();
	String getTitle();
	boolean isHasAccess();
	boolean isLoading();
}

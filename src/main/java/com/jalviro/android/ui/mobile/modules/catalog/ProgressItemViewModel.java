/*
 * Marker row type; CategoryItemViewModel maps it to a progress layout.
 */
package com.jalviro.android.ui.mobile.modules.catalog;

import com.jalviro.android.ui.core.BaseViewModel;

public class ProgressItemViewModel extends BaseViewModel {
}

/*
 * Maps Android layout resource ids and view tag strings to generated data-binding classes, and
 * maps binding-resource ids back to their names. getLayoutId turns a tag of the form
 * "layout/<name>_0" into the same kind of layout id that getDataBinder switches on. For that id,
 * getDataBinder picks the generated binding class and binds the given view with the supplied
 * component. convertBrIdToString reads names from a fixed table whose positions line up with the
 * ids declared in BR. A tag, layout id or property id that is not listed yields 0 or null rather
 * than an exception.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }
  /**
   * Switches on the layout id and hands the view and component to the static bind of that layout's
   * generated binding class. Each case returns directly, so none falls through. An id with no
   * case, such as the 0 that getLayoutId gives for an unknown tag, reaches the final null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
                case com.jalviro.android.R.layout.activity_detail_mobile: {
          return com.jalviro.android.databinding.ActivityDetailMobileBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.activity_login_signup: {
          return com.jalviro.android.databinding.ActivityLoginSignupBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.activity_program: {
          return com.jalviro.android.databinding.ActivityProgramBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.activity_splash: {
          return com.jalviro.android.databinding.ActivitySplashBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.detail_descrition_header: {
          return com.jalviro.android.databinding.DetailDescritionHeaderBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.detail_mobile_item: {
          return com.jalviro.android.databinding.DetailMobileItemBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.document_activity: {
          return com.jalviro.android.databinding.DocumentActivityBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.download_fragment: {
          return com.jalviro.android.databinding.DownloadFragmentBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.download_itemview: {
          return com.jalviro.android.databinding.DownloadItemviewBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.favorite_fragment: {
          return com.jalviro.android.databinding.FavoriteFragmentBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.home_fragment: {
          return com.jalviro.android.databinding.HomeFragmentBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.inc_toolbar: {
          return com.jalviro.android.databinding.IncToolbarBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.item_catalog: {
          return com.jalviro.android.databinding.ItemCatalogBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.item_favorite: {
          return com.jalviro.android.databinding.ItemFavoriteBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.item_program_item_horizontal: {
          return com.jalviro.android.databinding.ItemProgramItemHorizontalBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.item_progress: {
          return com.jalviro.android.databinding.ItemProgressBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.item_progress_ver: {
          return com.jalviro.android.databinding.ItemProgressVerBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.main_spilitview_activity: {
          return com.jalviro.android.databinding.MainSpilitviewActivityBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.program_list_item: {
          return com.jalviro.android.databinding.ProgramListItemBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.search_fragment: {
          return com.jalviro.android.databinding.SearchFragmentBinding.bind(view, bindingComponent);
        }
        case com.jalviro.android.R.layout.video_player_mobile: {
          return com.jalviro.android.databinding.VideoPlayerMobileBinding.bind(view, bindingComponent);
        }
    }
    // Reached for any layout id without a case, so a null result signals a layout this mapper does
    // not know.
    return null;
  }
  /**
   * Returns null for every array of root views and every layout id, so none of the layouts listed
   * above is bound through this overload.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Maps a view tag to its layout resource id, or to 0 when the tag is null or unknown. For
   * example, "layout/home_fragment_0" selects case 78294140, passes the equals check and returns
   * R.layout.home_fragment.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode narrows the search to one case. The equals check inside each
    // case is still needed because different strings can share a hash, and such a tag breaks out
    // and ends at return 0.
    final int code = tag.hashCode();
    switch(code) {
            case -1936702120: {
        if(tag.equals("layout/detail_descrition_header_0")) {
          return com.jalviro.android.R.layout.detail_descrition_header;
        }
        break;
      }
      case -1023637281: {
        if(tag.equals("layout/item_program_item_horizontal_0")) {
          return com.jalviro.android.R.layout.item_program_item_horizontal;
        }
        break;
      }
      case -885331393: {
        if(tag.equals("layout/document_activity_0")) {
          return com.jalviro.android.R.layout.document_activity;
        }
        break;
      }
      case -754361755: {
        if(tag.equals("layout/item_progress_0")) {
          return com.jalviro.android.R.layout.item_progress;
        }
        break;
      }
      case -673597101: {
        if(tag.equals("layout/search_fragment_0")) {
          return com.jalviro.android.R.layout.search_fragment;
        }
        break;
      }
      case -662546922: {
        if(tag.equals("layout/activity_detail_mobile_0")) {
          return com.jalviro.android.R.layout.activity_detail_mobile;
        }
        break;
      }
      case -298696172: {
        if(tag.equals("layout/item_favorite_0")) {
          return com.jalviro.android.R.layout.item_favorite;
        }
        break;
      }
      case 78294140: {
        if(tag.equals("layout/home_fragment_0")) {
          return com.jalviro.android.R.layout.home_fragment;
        }
        break;
      }
      case 113727387: {
        if(tag.equals("layout/download_itemview_0")) {
          return com.jalviro.android.R.layout.download_itemview;
        }
        break;
      }
      case 210201119: {
        if(tag.equals("layout/favorite_fragment_0")) {
          return com.jalviro.android.R.layout.favorite_fragment;
        }
        break;
      }
      case 341485350: {
        if(tag.equals("layout/inc_toolbar_0")) {
          return com.jalviro.android.R.layout.inc_toolbar;
        }
        break;
      }
      case 350756787: {
        if(tag.equals("layout/download_fragment_0")) {
          return com.jalviro.android.R.layout.download_fragment;
        }
        break;
      }
      case 403407626: {
        if(tag.equals("layout/activity_program_0")) {
          return com.jalviro.android.R.layout.activity_program;
        }
        break;
      }
      case 610643529: {
        if(tag.equals("layout/item_progress_ver_0")) {
          return com.jalviro.android.R.layout.item_progress_ver;
        }
        break;
      }
      case 675021093: {
        if(tag.equals("layout/program_list_item_0")) {
          return com.jalviro.android.R.layout.program_list_item;
        }
        break;
      }
      case 1014780131: {
        if(tag.equals("layout/item_catalog_0")) {
          return com.jalviro.android.R.layout.item_catalog;
        }
        break;
      }
      case 1214316184: {
        if(tag.equals("layout/detail_mobile_item_0")) {
          return com.jalviro.android.R.layout.detail_mobile_item;
        }
        break;
      }
      case 1454445098: {
        if(tag.equals("layout/activity_login_signup_0")) {
          return com.jalviro.android.R.layout.activity_login_signup;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.jalviro.android.R.layout.activity_splash;
        }
        break;
      }
      case 1635612296: {
        if(tag.equals("layout/video_player_mobile_0")) {
          return com.jalviro.android.R.layout.video_player_mobile;
        }
        break;
      }
      case 2026292238: {
        if(tag.equals("layout/main_spilitview_activity_0")) {
          return com.jalviro.android.R.layout.main_spilitview_activity;
        }
        break;
      }
    }
    // Reached both by a hash with no case and by a matching hash whose text differs. Tags must
    // match exactly, so a suffix other than _0 or a missing "layout/" prefix also gives 0.
    return 0;
  }
  /**
   * Turns a binding-resource id back into its name by indexing sKeys. With the two keys present, 0
   * gives "_all" and 1 gives "viewmodel", while -1 or 2 fail the bounds check and give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds the names in id order: position i must hold the name of the BR constant whose value is
   * i. Adding a property therefore means placing its name at the matching index.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all",
      "viewmodel"};
  }
}

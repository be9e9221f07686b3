/*
 * Maps each layout resource of the app to the binding class that wraps its inflated view tree, and
 * converts between layout ids, root view tags and binding variable names. A lookup call first
 * turns the resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the single tag string expected for that layout and builds the
 * matching binding. Reverse lookups from tag to resource id and from variable id to name use two
 * holder classes whose tables are filled on first use. The mappers returned by collectDependencies
 * cover layouts and variables held in other modules.
 */
package com.seldelix.new_camera_17;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_camera_17.databinding.ActivityAdmAppBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityAgainBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityAllFileBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityDocumentPreviewBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityEncryptBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityFrameBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityImageListBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityLayoutJigsawBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityMainBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityMusicListBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityMusicListPlayBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityMusicPlayBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityPictureBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityPrivateBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityVideoListBindingImpl;
import com.seldelix.new_camera_17.databinding.ActivityZipFileBindingImpl;
import com.seldelix.new_camera_17.databinding.DialogDeleteFileBindingImpl;
import com.seldelix.new_camera_17.databinding.DialogInputpasswordBindingImpl;
import com.seldelix.new_camera_17.databinding.DialogRenameBindingImpl;
import com.seldelix.new_camera_17.databinding.FraMainMyBindingImpl;
import com.seldelix.new_camera_17.databinding.FraMainOneBindingImpl;
import com.seldelix.new_camera_17.databinding.FraMainTwoBindingImpl;
import com.seldelix.new_camera_17.databinding.IncludeTitlebarFilenameBindingImpl;
import com.seldelix.new_camera_17.databinding.ItemFileBindingImpl;
import com.seldelix.new_camera_17.databinding.ItemFileSimpleBindingImpl;
import com.seldelix.new_camera_17.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_camera_17.databinding.PhotoJiamiPopupwindowBindingImpl;
import com.seldelix.new_camera_17.databinding.PhotoTypePopupwindowBindingImpl;
import com.seldelix.new_camera_17.databinding.PopupwindowFilterBindingImpl;
import com.seldelix.new_camera_17.databinding.PopupwindowSortBindingImpl;
import com.seldelix.new_camera_17.databinding.RecItemFrameBindingImpl;
import com.seldelix.new_camera_17.databinding.RecItemImageBindingImpl;
import com.seldelix.new_camera_17.databinding.RecItemMusicBindingImpl;
import com.seldelix.new_camera_17.databinding.RecItemVideoBindingImpl;
import com.seldelix.new_camera_17.databinding.SetNameDialogBindingImpl;
import com.seldelix.new_camera_17.databinding.TypePopupwindowBindingImpl;

import con.juzxiung.nbsrqg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once, so one instance or many behave
 * the same and lookups need no locking after class setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 38 give each layout a dense, compact switch key, independent of the large
   * resource ids in R.layout. They start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not a layout of this module". A new layout needs a new unique
   * number here, an entry in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADMAPP = 1;

  private static final int LAYOUT_ACTIVITYAGAIN = 2;

  private static final int LAYOUT_ACTIVITYALLFILE = 3;

  private static final int LAYOUT_ACTIVITYCAMERA = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYENCRYPT = 6;

  private static final int LAYOUT_ACTIVITYFRAME = 7;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYLAYOUTJIGSAW = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 12;

  private static final int LAYOUT_ACTIVITYMUSICLISTPLAY = 13;

  private static final int LAYOUT_ACTIVITYMUSICPLAY = 14;

  private static final int LAYOUT_ACTIVITYPICTURE = 15;

  private static final int LAYOUT_ACTIVITYPRIVATE = 16;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 17;

  private static final int LAYOUT_ACTIVITYZIPFILE = 18;

  private static final int LAYOUT_DIALOGDELETEFILE = 19;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 20;

  private static final int LAYOUT_DIALOGRENAME = 21;

  private static final int LAYOUT_FRAMAINMY = 22;

  private static final int LAYOUT_FRAMAINONE = 23;

  private static final int LAYOUT_FRAMAINTWO = 24;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 25;

  private static final int LAYOUT_ITEMFILE = 26;

  private static final int LAYOUT_ITEMFILESIMPLE = 27;

  private static final int LAYOUT_LAYOUTTITLE = 28;

  private static final int LAYOUT_PHOTOJIAMIPOPUPWINDOW = 29;

  private static final int LAYOUT_PHOTOTYPEPOPUPWINDOW = 30;

  private static final int LAYOUT_POPUPWINDOWFILTER = 31;

  private static final int LAYOUT_POPUPWINDOWSORT = 32;

  private static final int LAYOUT_RECITEMFRAME = 33;

  private static final int LAYOUT_RECITEMIMAGE = 34;

  private static final int LAYOUT_RECITEMMUSIC = 35;

  private static final int LAYOUT_RECITEMVIDEO = 36;

  private static final int LAYOUT_SETNAMEDIALOG = 37;

  private static final int LAYOUT_TYPEPOPUPWINDOW = 38;

  /**
   * Initial capacity 38 equals the number of layouts put in below, so the array is sized once and
   * does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Keys are resource ids and values are the local numbers above; each of the 38 pairs must be
    // unique in both columns, or a later put would replace an earlier one and a layout would
    // quietly map to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_app, LAYOUT_ACTIVITYADMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_again, LAYOUT_ACTIVITYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encrypt, LAYOUT_ACTIVITYENCRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_jigsaw, LAYOUT_ACTIVITYLAYOUTJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list_play, LAYOUT_ACTIVITYMUSICLISTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_play, LAYOUT_ACTIVITYMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_file, LAYOUT_ACTIVITYZIPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_jiami_popupwindow, LAYOUT_PHOTOJIAMIPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_type_popupwindow, LAYOUT_PHOTOTYPEPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_filter, LAYOUT_POPUPWINDOWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_sort, LAYOUT_POPUPWINDOWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_frame, LAYOUT_RECITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_image, LAYOUT_RECITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_music, LAYOUT_RECITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_video, LAYOUT_RECITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_name_dialog, LAYOUT_SETNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_popupwindow, LAYOUT_TYPEPOPUPWINDOW);
  }

  /**
   * Lists the other mappers whose layouts and variables this module depends on; fresh instances
   * are built on every call and the list is sized for exactly those three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper is included alongside the two module mappers below it, so
    // lookups this class answers with null or 0 can still be resolved by another entry in this
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray, which the next check treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Reading the tag only inside this branch means a view from another module's layout is never
    // required to carry a tag here; it simply gets null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag was not inflated as a data binding layout, and no
      // binding can be built from it, so this fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string expected for that layout and builds the
      // binding only on an exact match. Example: layoutId R.layout.item_file gives local number
      // 26, the LAYOUT_ITEMFILE case is taken, and a tag of "layout/item_file_0" returns an
      // ItemFileBindingImpl. A tag of "layout/item_file_simple_0" on that same call throws
      // IllegalArgumentException, because the view does not belong to the layout that was asked
      // for.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMAPP: {
          // The literal is the receiver of equals, so a tag that is not a String gives false and
          // reaches the throw below rather than a cast error.
          if("layout/activity_adm_app_0".equals(tag)) {
            return new ActivityAdmAppBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so the mismatch between the requested layout
          // and the view's actual tag can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_adm_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGAIN: {
          if("layout/activity_again_0".equals(tag)) {
            return new ActivityAgainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_again is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE: {
          if("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCRYPT: {
          if("layout/activity_encrypt_0".equals(tag)) {
            return new ActivityEncryptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_encrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAME: {
          if("layout/activity_frame_0".equals(tag)) {
            return new ActivityFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if("layout/activity_image_list_0".equals(tag)) {
            return new ActivityImageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJIGSAW: {
          if("layout/activity_layout_jigsaw_0".equals(tag)) {
            return new ActivityLayoutJigsawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLIST: {
          if("layout/activity_music_list_0".equals(tag)) {
            return new ActivityMusicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLISTPLAY: {
          if("layout/activity_music_list_play_0".equals(tag)) {
            return new ActivityMusicListPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_list_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAY: {
          if("layout/activity_music_play_0".equals(tag)) {
            return new ActivityMusicPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIPFILE: {
          if("layout/activity_zip_file_0".equals(tag)) {
            return new ActivityZipFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_zip_file is invalid. Received: " + tag);
        }
        // The dialog, fragment, item and popup cases below follow exactly the same match-or-throw
        // rule as the activity cases above.
        case  LAYOUT_DIALOGDELETEFILE: {
          if("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOJIAMIPOPUPWINDOW: {
          if("layout/photo_jiami_popupwindow_0".equals(tag)) {
            return new PhotoJiamiPopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_jiami_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOTYPEPOPUPWINDOW: {
          if("layout/photo_type_popupwindow_0".equals(tag)) {
            return new PhotoTypePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_type_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFILTER: {
          if("layout/popupwindow_filter_0".equals(tag)) {
            return new PopupwindowFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSORT: {
          if("layout/popupwindow_sort_0".equals(tag)) {
            return new PopupwindowSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMFRAME: {
          if("layout/rec_item_frame_0".equals(tag)) {
            return new RecItemFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMAGE: {
          if("layout/rec_item_image_0".equals(tag)) {
            return new RecItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMMUSIC: {
          if("layout/rec_item_music_0".equals(tag)) {
            return new RecItemMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMVIDEO: {
          if("layout/rec_item_video_0".equals(tag)) {
            return new RecItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SETNAMEDIALOG: {
          if("layout/set_name_dialog_0".equals(tag)) {
            return new SetNameDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_name_dialog is invalid. Received: " + tag);
        }
        // This is the last case, and there is no default branch. Every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a found id always either returns or throws.
        // Only a local number added to the lookup without a case would fall through to the null
        // below.
        case  LAYOUT_TYPEPOPUPWINDOW: {
          if("layout/type_popupwindow_0".equals(tag)) {
            return new TypePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for type_popupwindow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view whose tag can be checked, so it returns null before
    // touching the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null anyway, but the early return keeps null
    // input from even triggering the holder class load.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the tag table is built only when this method is first called. Class initialization
    // in Java happens once and is thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded here; returning tmpVal directly when the key is missing would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the variable-id table, loaded on the first call to convertBrIdToString and
   * not before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven entries put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the name used when a change applies to every variable of a binding
      // rather than to one.
      sKeys.put(0, "_all");
      // Ids 1, 4 and 5 hold three names that differ only in letter case. Lookups are exact, so
      // each one is a separate variable with its own id.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "file");
      sKeys.put(3, "fileName");
      sKeys.put(4, "onCLickListener");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "titleStr");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, filled only when getLayoutId first touches
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 38 equals the number of tags put in below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must be the same string the matching switch case in getDataBinder accepts. If a
      // tag here and the one in the switch drift apart, getLayoutId and getDataBinder disagree
      // about that layout: the tag would resolve to an id here and then be rejected when the
      // binding is built.
      sKeys.put("layout/activity_adm_app_0", R.layout.activity_adm_app);
      sKeys.put("layout/activity_again_0", R.layout.activity_again);
      sKeys.put("layout/activity_all_file_0", R.layout.activity_all_file);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_document_preview_0", R.layout.activity_document_preview);
      sKeys.put("layout/activity_encrypt_0", R.layout.activity_encrypt);
      sKeys.put("layout/activity_frame_0", R.layout.activity_frame);
      sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_layout_jigsaw_0", R.layout.activity_layout_jigsaw);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_list_0", R.layout.activity_music_list);
      sKeys.put("layout/activity_music_list_play_0", R.layout.activity_music_list_play);
      sKeys.put("layout/activity_music_play_0", R.layout.activity_music_play);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_zip_file_0", R.layout.activity_zip_file);
      sKeys.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_filename_0", R.layout.include_titlebar_filename);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", R.layout.item_file_simple);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/photo_jiami_popupwindow_0", R.layout.photo_jiami_popupwindow);
      sKeys.put("layout/photo_type_popupwindow_0", R.layout.photo_type_popupwindow);
      sKeys.put("layout/popupwindow_filter_0", R.layout.popupwindow_filter);
      sKeys.put("layout/popupwindow_sort_0", R.layout.popupwindow_sort);
      sKeys.put("layout/rec_item_frame_0", R.layout.rec_item_frame);
      sKeys.put("layout/rec_item_image_0", R.layout.rec_item_image);
      sKeys.put("layout/rec_item_music_0", R.layout.rec_item_music);
      sKeys.put("layout/rec_item_video_0", R.layout.rec_item_video);
      sKeys.put("layout/set_name_dialog_0", R.layout.set_name_dialog);
      // The last entry completes the 38 tags; a new layout added to INTERNAL_LAYOUT_ID_LOOKUP
      // needs its tag added here too, or getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/type_popupwindow_0", R.layout.type_popupwindow);
    }
  }
}

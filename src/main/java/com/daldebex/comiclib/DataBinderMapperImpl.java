/*
 * Turns Android layout resource ids and root-view tags into generated binding objects for thirteen
 * layouts, and answers the data binding framework's reverse lookups from tag to layout id and from
 * variable id to name. Two static tables work together: INTERNAL_LAYOUT_ID_LOOKUP maps each
 * R.layout id to a small local constant that the switch in getDataBinder branches on, and
 * InnerLayoutIdLookup maps each root tag string back to its R.layout id for getLayoutId. Both are
 * filled in static initializers, so they are complete before any lookup runs. collectDependencies
 * hands the framework two further mappers.
 */
package com.daldebex.comiclib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.databinding.KoalaBackBtnBindingImpl;
import com.daldebex.comiclib.databinding.KoalaChapterListDialogBindingImpl;
import com.daldebex.comiclib.databinding.KoalaChapterListItemBindingImpl;
import com.daldebex.comiclib.databinding.KoalaComicImageItemBindingImpl;
import com.daldebex.comiclib.databinding.KoalaDetailHeadItemBindingImpl;
import com.daldebex.comiclib.databinding.KoalaGuideLayoutBindingImpl;
import com.daldebex.comiclib.databinding.KoalaLastReadDialogBindingImpl;
import com.daldebex.comiclib.databinding.KoalaListItemBindingImpl;
import com.daldebex.comiclib.databinding.KoalaListPageMainBindingImpl;
import com.daldebex.comiclib.databinding.KoalaNightMaskBindingImpl;
import com.daldebex.comiclib.databinding.KoalaReaderInfoBindingImpl;
import com.daldebex.comiclib.databinding.KoalaStreamReaderActivityBindingImpl;
import com.daldebex.comiclib.databinding.KoalaUnlockChapterUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key,
   * can mean the layout id does not belong to this mapper; the > 0 test in getDataBinder depends
   * on no constant being 0 or negative.
   */
  private static final int LAYOUT_KOALABACKBTN = 1;

  private static final int LAYOUT_KOALACHAPTERLISTDIALOG = 2;

  private static final int LAYOUT_KOALACHAPTERLISTITEM = 3;

  private static final int LAYOUT_KOALACOMICIMAGEITEM = 4;

  private static final int LAYOUT_KOALADETAILHEADITEM = 5;

  private static final int LAYOUT_KOALAGUIDELAYOUT = 6;

  private static final int LAYOUT_KOALALASTREADDIALOG = 7;

  private static final int LAYOUT_KOALALISTITEM = 8;

  private static final int LAYOUT_KOALALISTPAGEMAIN = 9;

  private static final int LAYOUT_KOALANIGHTMASK = 10;

  private static final int LAYOUT_KOALAREADERINFO = 11;

  private static final int LAYOUT_KOALASTREAMREADERACTIVITY = 12;

  private static final int LAYOUT_KOALAUNLOCKCHAPTERUI = 13;

  /**
   * Sized for the thirteen entries put below; each R.layout id must appear once, since a second
   * put with the same key replaces the earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs a resource id with the local constant a switch case handles; a layout added
    // here also needs a case in getDataBinder, or its id passes the > 0 test, matches no case and
    // reaches return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_back_btn, LAYOUT_KOALABACKBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_chapter_list_dialog, LAYOUT_KOALACHAPTERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_chapter_list_item, LAYOUT_KOALACHAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_comic_image_item, LAYOUT_KOALACOMICIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_detail_head_item, LAYOUT_KOALADETAILHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_guide_layout, LAYOUT_KOALAGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_last_read_dialog, LAYOUT_KOALALASTREADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_list_item, LAYOUT_KOALALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_list_page_main, LAYOUT_KOALALISTPAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_night_mask, LAYOUT_KOALANIGHTMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_reader_info, LAYOUT_KOALAREADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_stream_reader_activity, LAYOUT_KOALASTREAMREADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.koala_unlock_chapter_ui, LAYOUT_KOALAUNLOCKCHAPTERUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.koala_night_mask yields 10, LAYOUT_KOALANIGHTMASK, and leads to
    // KoalaNightMaskBindingImpl; an id not in the table yields 0, skips the switch and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout built it, so a null tag fails with a
      // RuntimeException instead of returning null as an unknown layout would.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KOALABACKBTN: {
          // Each case accepts only the exact tag string of its own layout, and calling equals on
          // the literal lets the check work on a tag of any type; any other tag, such as one from
          // a different layout, throws IllegalArgumentException naming the expected layout and the
          // received tag.
          if ("layout/koala_back_btn_0".equals(tag)) {
            return new KoalaBackBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_back_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALACHAPTERLISTDIALOG: {
          if ("layout/koala_chapter_list_dialog_0".equals(tag)) {
            return new KoalaChapterListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_chapter_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALACHAPTERLISTITEM: {
          if ("layout/koala_chapter_list_item_0".equals(tag)) {
            return new KoalaChapterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_chapter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALACOMICIMAGEITEM: {
          if ("layout/koala_comic_image_item_0".equals(tag)) {
            return new KoalaComicImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_comic_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALADETAILHEADITEM: {
          if ("layout/koala_detail_head_item_0".equals(tag)) {
            return new KoalaDetailHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_detail_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALAGUIDELAYOUT: {
          if ("layout/koala_guide_layout_0".equals(tag)) {
            return new KoalaGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALALASTREADDIALOG: {
          if ("layout/koala_last_read_dialog_0".equals(tag)) {
            return new KoalaLastReadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_last_read_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALALISTITEM: {
          if ("layout/koala_list_item_0".equals(tag)) {
            return new KoalaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALALISTPAGEMAIN: {
          if ("layout/koala_list_page_main_0".equals(tag)) {
            return new KoalaListPageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_list_page_main is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALANIGHTMASK: {
          if ("layout/koala_night_mask_0".equals(tag)) {
            return new KoalaNightMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_night_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALAREADERINFO: {
          if ("layout/koala_reader_info_0".equals(tag)) {
            return new KoalaReaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_reader_info is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALASTREAMREADERACTIVITY: {
          if ("layout/koala_stream_reader_activity_0".equals(tag)) {
            return new KoalaStreamReaderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_stream_reader_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_KOALAUNLOCKCHAPTERUI: {
          if ("layout/koala_unlock_chapter_ui_0".equals(tag)) {
            return new KoalaUnlockChapterUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koala_unlock_chapter_ui is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/koala_list_item_0" gives R.layout.koala_list_item; a tag not in the map
    // gives null from HashMap.get, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds a single entry, id 0 mapped to "_all" as in BR._all; any other id, such as
    // BR.vm (14), returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; every call builds new instances and returns them
    // in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvotix.cn.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first touches it,
   * under the JVM's rule that a class initializes on first active use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tag literals checked in getDataBinder character for character, so that
   * getLayoutId and getDataBinder agree on which tag belongs to which layout; like InnerBrLookup,
   * the table is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/koala_back_btn_0", R.layout.koala_back_btn);
      sKeys.put("layout/koala_chapter_list_dialog_0", R.layout.koala_chapter_list_dialog);
      sKeys.put("layout/koala_chapter_list_item_0", R.layout.koala_chapter_list_item);
      sKeys.put("layout/koala_comic_image_item_0", R.layout.koala_comic_image_item);
      sKeys.put("layout/koala_detail_head_item_0", R.layout.koala_detail_head_item);
      sKeys.put("layout/koala_guide_layout_0", R.layout.koala_guide_layout);
      sKeys.put("layout/koala_last_read_dialog_0", R.layout.koala_last_read_dialog);
      sKeys.put("layout/koala_list_item_0", R.layout.koala_list_item);
      sKeys.put("layout/koala_list_page_main_0", R.layout.koala_list_page_main);
      sKeys.put("layout/koala_night_mask_0", R.layout.koala_night_mask);
      sKeys.put("layout/koala_reader_info_0", R.layout.koala_reader_info);
      sKeys.put("layout/koala_stream_reader_activity_0", R.layout.koala_stream_reader_activity);
      sKeys.put("layout/koala_unlock_chapter_ui_0", R.layout.koala_unlock_chapter_ui);
    }
  }
}

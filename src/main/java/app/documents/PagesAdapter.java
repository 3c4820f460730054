/*
 * Supplies the page pager with one PageFragment per image URI string in pages, giving each
 * fragment its URI as the "param_image_uri" argument. getItem also stores each new fragment under
 * its position in fragmentRefs. getCount follows the current size of pages.
 */
package app.documents;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.ui.document.page.PageFragment;

public final class PagesAdapter extends FragmentStatePagerAdapter {
  /**
   * Holds weak references, so the map does not keep fragments alive; a lookup may yield a
   * reference whose get() returns null, and a later getItem for the same position replaces the
   * entry.
   */
  public HashMap<Integer, WeakReference<Fragment>> fragmentRefs;
  public final ArrayList<String> pages;

  public PagesAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList) {
    super(fragmentManager);
    this.pages = arrayList;
    this.fragmentRefs = new HashMap<>();
  }

  @Override
  public final Fragment getItem(int i) {
    int i2 = PageFragment.DEFAULT_PAGE;
    Object obj = this.pages.get(i);
    Intrinsics.checkNotNullExpressionValue(obj, "pages[position]");
    String imageUri = (String) obj;
    Fragment fragment = new PageFragment();
    Bundle bundle = new Bundle();
    bundle.putString("param_image_uri", imageUri);
    fragment.setArguments(bundle);
    Integer position = i;
    this.fragmentRefs.put(position, new WeakReference<>(fragment));
    return fragment;
  }

  @Override
  public final int getCount() {
    return this.pages.size();
  }
}

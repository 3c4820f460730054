/*
 * Extracts lowercased strings from a view hierarchy to decide whether a view matches keywords.
 * getViewIndicators gathers a view's own type name, tag, content description and resource entry
 * name. getSiblingTexts uses the recursive collectTexts to gather texts from the other children of
 * the view's parent. matchesAnyKey tests indicator strings against keys. Each method is wrapped in
 * CrashGuard and returns null or false when guarded or after a caught throwable.
 */
package app.events.viewmatch;

import viewutil.ViewHelper;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import collections.ListUtils;
import crash.CrashGuard;
import strings.StringUtils;

/**
 * Collects lowercased labels and texts from views and their siblings and matches them
 * against keys.
 */
public final class ViewHierarchyScanner {

  public static final ViewHierarchyScanner INSTANCE = new ViewHierarchyScanner();

  public static ArrayList getSiblingTexts(View matchedView) {
    if (CrashGuard.isObjectCrashing(ViewHierarchyScanner.class)) return null;
    try {
      ArrayList texts = new ArrayList();

      ViewGroup parent = ViewHelper.getParentGroup(matchedView);
      // A view without a parent group yields an empty list, not null.
      if (parent == null) return texts;

      for (View sibling : ViewHelper.getChildren(parent)) {
        // The identity comparison leaves out only the matched view itself, so its own text is not
        // part of the result.
        if (sibling != matchedView) {
          // If collectTexts returns null for a sibling, addAll throws and the whole call returns
          // null through the catch.
          texts.addAll(INSTANCE.collectTexts(sibling));
        }
      }
      return texts;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(ViewHierarchyScanner.class, t);
      return null;
    }
  }

  public static ArrayList getViewIndicators(View view) {
    if (CrashGuard.isObjectCrashing(ViewHierarchyScanner.class)) return null;
    try {
      ArrayList<String> stringSet = new ArrayList<>();
      stringSet.add(ViewHelper.getViewTypeName(view));
      Object viewTag = view.getTag();
      if (viewTag != null) {
        stringSet.add(viewTag.toString());
      }
      CharSequence description = view.getContentDescription();
      if (description != null) {
        stringSet.add(description.toString());
      }
      try {
        // Views without an id skip the resource lookup. An id with no resource name throws
        // NotFoundException, which is caught below, and the other indicators are still returned.
        if (view.getId() != View.NO_ID) {
          CharSequence resourceName = view.getResources().getResourceName(view.getId());
          // Split the resource name ("package:type/entry") at each "/"
          Pattern pattern = Pattern.compile("/");
          StringUtils.requireNonNegativeLimit(0);
          Matcher matcher = pattern.matcher(resourceName);
          List parts;
          if (!matcher.find()) {
            parts = ListUtils.listOf(resourceName.toString());
          } else {
            ArrayList found = new ArrayList(10);
            int start = 0;
            do {
              found.add(resourceName.subSequence(start, matcher.start()).toString());
              start = matcher.end();
            } while (matcher.find());
            found.add(resourceName.subSequence(start, resourceName.length()).toString());
            parts = found;
          }
          String[] names = (String[]) parts.toArray(new String[0]);
          // Only a name with exactly one slash adds anything: "pkg:id/login_button" splits into
          // "pkg:id" and "login_button", and "login_button" is added.
          if (names.length == 2) {
            stringSet.add(names[1]);
          }
        }
      } catch (Resources.NotFoundException e) {
        // no resource name for this id
      }

      ArrayList arrayList = new ArrayList();
      for (String s : stringSet) {
        // Strings of 1 to 100 characters are kept and lowercased; empty or longer ones are
        // dropped.
        if (s.length() > 0 && s.length() <= 100) {
          String out = s.toLowerCase();
          arrayList.add(out);
        }
      }
      return arrayList;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(ViewHierarchyScanner.class, t);
      return null;
    }
  }

  public static boolean matchesAnyKey(ArrayList indicators, ArrayList keys) {
    if (CrashGuard.isObjectCrashing(ViewHierarchyScanner.class)) return false;

    try {
      // Returns true at the first indicator and key that StringUtils.contains matches; an empty
      // indicator or key list gives false.
      for (Object indicator : indicators) {
        String indicatorStr = (String) indicator;
        ViewHierarchyScanner scanner = INSTANCE;
        // While the shared instance is flagged by CrashGuard, every indicator is skipped and the
        // result is false.
        if (CrashGuard.isObjectCrashing(scanner)) continue;
        try {
          for (Object key : keys) {
            String keyLockCode = (String) key;
            if (StringUtils.contains(indicatorStr, keyLockCode, false)) return true;
          }
        } catch (Throwable th) {
          // A throwable while checking one indicator is reported, and the scan moves on to the
          // next indicator.
          CrashGuard.handleThrowable(scanner, th);
        }
      }

      return false;
    } catch (Throwable th) {
      CrashGuard.handleThrowable(ViewHierarchyScanner.class, th);
    }
    return false;
  }

  public ArrayList collectTexts(View view) {
    if (CrashGuard.isObjectCrashing(this)) return null;
    try {
      ArrayList texts = new ArrayList();

      // Skip EditText: its text is entered by the user.
      if (view instanceof EditText) return texts;

      // EditText extends TextView, so the EditText check must come first, or user input would be
      // collected here.
      if (view instanceof TextView) {
        String textValue = ((TextView) view).getText().toString();
        // Only texts of 1 to 99 characters are kept, one character shorter than the bound in
        // getViewIndicators.
        if (textValue.length() > 0 && textValue.length() < 100) {
          String out = textValue.toLowerCase();
          texts.add(out);
        }
        return texts;
      }

      // Other views recurse into their children, so texts come back in depth-first order.
      for (View child : ViewHelper.getChildren(view)) {
        texts.addAll(collectTexts(child));
      }
      return texts;
    } catch (Throwable th) {
      CrashGuard.handleThrowable(this, th);
      return null;
    }
  }
}

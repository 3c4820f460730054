/*
 * Holds a label, prefix and keyword list, plus a static registry shared by all rules. Accessors
 * run under CrashGuard and return null when the guard flags the class or instance, or after
 * reporting a caught throwable.
 */
package app.events.viewmatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import crash.CrashGuard;

public final class MatchRule {

  public final String label;
  public final String prefix;
  public final List keywords;

  /**
   * MatchRule does not override equals, so the set tells rules apart by identity and accepts two
   * rules with equal contents.
   */
  public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

  public MatchRule(String label, List keywords, String prefix) {
    this.label = label;
    this.prefix = prefix;
    this.keywords = keywords;
  }

  public static CopyOnWriteArraySet getRegistry() {
    if (CrashGuard.isObjectCrashing(MatchRule.class)) return null;
    try {
      return registry;
    } catch (Throwable th) {
      CrashGuard.handleThrowable(MatchRule.class, th);
      return null;
    }
  }

  public final ArrayList getKeywords() {
    if (CrashGuard.isObjectCrashing(this)) return null;
    try {
      // Returns a copy, so callers can change the list without touching the rule; a null keywords
      // list ends in the catch and yields null.
      return new ArrayList(keywords);
    } catch (Throwable th) {
      CrashGuard.handleThrowable(this, th);
      return null;
    }
  }

  public final String getLabel() {
    if (CrashGuard.isObjectCrashing(this)) return null;
    try {
      return label;
    } catch (Throwable th) {
      CrashGuard.handleThrowable(this, th);
      return null;
    }
  }
}

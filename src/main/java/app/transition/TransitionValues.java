/*
 * Holds the captured values of one view for a transition in a map with string keys, plus a list of
 * targets.
 */
package app.transition;

import android.view.View;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;


public final class TransitionValues {
  public final HashMap values = new HashMap();
  public final ArrayList targets = new ArrayList();
  public final View view;

  public TransitionValues(View view) {
    this.view = view;
  }

  @Override
  public final boolean equals(Object object) {
    // Equal only for the same view instance with equal value maps. targets takes no part, which
    // keeps equals consistent with hashCode.
    if ((object instanceof TransitionValues)
        && this.view == ((TransitionValues) object).view
        && this.values.equals(((TransitionValues) object).values)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds values' hash to 31 times the view's hash; a null view makes this throw
    // NullPointerException.
    return this.values.hashCode() + (view.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder =
        new StringBuilder(
            "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ");
    builder.append(this.view);
    builder.append("\n");
    String prefix = builder.toString();
    String text = prefix + "    values:";
    HashMap valueMap = this.values;
    // Appends each key-value pair as an indented line, in the map's iteration order.
    for (String s : (Set<String>) valueMap.keySet()) {
      text =
          text + "    " + s + ": " + valueMap.get(s) + "\n";
    }
    return text;
  }
}

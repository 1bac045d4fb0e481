/*
 * Holds one transition factory, which starts as the no-op transition, and bases copying, equality
 * and hashing on it alone. clone is a shallow field copy, so a clone shares its source's factory
 * object.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

public abstract class m_2 implements Cloneable {

    public TransitionFactory s = NoTransition.getFactory();

    @Override
    public final m_2 clone() {
        try {
            return (m_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof m_2)) {
            return false;
        }
        m_2 other = (m_2) o;
        // Any two instances are equal when both factories are null or equal, even if they are of
        // different subclasses.
        return Util.bothNullOrEqual(this.s, other.s);
    }

    @Override
    public int hashCode() {
        TransitionFactory transitionProvider = this.s;
        if (transitionProvider != null) {
            return transitionProvider.hashCode();
        }
        return 0;
    }
}

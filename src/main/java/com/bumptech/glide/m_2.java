package com.bumptech.glide;

import ui.image.b_2;
import ui.image.d_2;

public abstract class m_2 implements Cloneable {

    public d_2 s = b_2.t;

    @Override
    public final m_2 clone() {
        // Cannot actually throw, since this class implements Cloneable; the checked exception is
        // wrapped only to satisfy the compiler.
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
        // Equality depends on s alone, matching hashCode.
        return k1.m_2.b(this.s, other.s);
    }

    @Override
    public int hashCode() {
        d_2 transitionProvider = this.s;
        // A null s hashes to 0.
        if (transitionProvider != null) {
            return transitionProvider.hashCode();
        }
        return 0;
    }
}

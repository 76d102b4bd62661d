// Stand-in for Firestore's MutableDocument (firebase-firestore is not served; obfuscated name a_2 of this
// package): a document's key (b), version (d) and fields (f), and whether it is a found document, a
// known missing one, or not known (i() is false only then). b(version) turns it into a missing document.
package com.google.firebase.firestore.model;

import A4.i_2;
import A4.m_2;
import A4.o_2;

public final class a_2 implements A4.g_2 {
    private static final int INVALID = 0;
    private static final int FOUND = 1;
    private static final int NO_DOCUMENT = 2;

    public final i_2 b;
    public o_2 d = o_2.F;
    public m_2 f = new m_2();
    private int type = INVALID;
    public boolean hasLocalMutations;

    public a_2(i_2 key) {
        this.b = key;
    }

    public boolean i() {
        return type != INVALID;
    }

    public boolean isFound() {
        return type == FOUND;
    }

    public a_2 b(o_2 version) {
        d = version;
        f = new m_2();
        type = NO_DOCUMENT;
        return this;
    }

    public a_2 found(o_2 version, m_2 value) {
        d = version;
        f = value;
        type = FOUND;
        return this;
    }

    public a_2 copy() {
        a_2 copy = new a_2(b);
        copy.d = d;
        copy.f = f.copy();
        copy.type = type;
        copy.hasLocalMutations = hasLocalMutations;
        return copy;
    }
}

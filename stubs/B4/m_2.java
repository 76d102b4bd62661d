// Stand-in for Firestore's Precondition (firebase-firestore is not served; obfuscated name B4.m_2): a
// write applies only to a document of the given update time, or one that exists (or not); with both null
// it always applies.
package B4;

import A4.o_2;

import com.google.firebase.firestore.model.a_2;

public final class m_2 {
    public final o_2 updateTime;
    public final Boolean exists;

    public m_2(o_2 updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }

    public boolean isValidFor(a_2 document) {
        if (updateTime != null) {
            return document.isFound() && document.d.a(updateTime) == 0;
        }
        return exists == null || exists == document.isFound();
    }
}

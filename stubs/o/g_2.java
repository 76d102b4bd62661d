// Stand-in for Firestore's MutationBatchResult (firebase-firestore is not served; obfuscated name o.g_2):
// the acknowledgement of a batch (a_3): the commit version (b), one result per write (c), the stream
// token (d) and each written document's version (e_3).
package o;

import B4.i_2;
import B4.j_2;

import com.google.protobuf.ByteString;

import java.util.List;

public final class g_2 {
    public final i_2 a_3;
    public final A4.o_2 b;
    public final List<j_2> c;
    public final ByteString d;
    public final o4.d_2 e_3;

    public g_2(i_2 batch, A4.o_2 commitVersion, List<j_2> results, ByteString streamToken, o4.d_2 docVersions) {
        this.a_3 = batch;
        this.b = commitVersion;
        this.c = results;
        this.d = streamToken;
        this.e_3 = docVersions;
    }
}

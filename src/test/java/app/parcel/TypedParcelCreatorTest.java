/*
 * Round-trips parcels through TypedParcelCreator, whose int kind chooses the type that
 * createFromParcel builds and the element type that newArray returns. Each case writes a parcel.
 * read then rewinds it, decodes it with the chosen kind and recycles it. The cases cover the
 * output of writeGetServiceRequest, a Status that carries a nested ConnectionResult, and an object
 * built by hand from ParcelWriter fields that include an empty field and an unknown one. They also
 * cover a bare strong binder and a kind with no matching type.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import serialization.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {

    /**
     * Writing leaves the data position at the end of the parcel, so it is reset to 0 before
     * decoding. The parcel is recycled right after the read, so each parcel can be read only once
     * and must not be used again.
     */
    private static Object read(Parcel parcel, int kind) {
        parcel.setDataPosition(0);
        Object value = new TypedParcelCreator(kind).createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    @Test
    public void readsBackWhatWasWrittenInEachLayout() {
        // Kind 17: writeGetServiceRequest and the reader give back the same request.
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder binder = new Binder();
        Account account = new Account("a@example.com", "com.google");
        // The scopes, extras, account and both Feature arrays are written as nested values, so
        // this read checks those nested layouts as well as the plain ints, strings and booleans.
        GetServiceRequest request = new GetServiceRequest(6, 93, 12451000, "pkg", binder,
                new Scope[] {new Scope("email", 1)}, extras, account, new Feature[] {new Feature(2, 7L, "f1")},
                new Feature[] {new Feature(1, 3L, "f2"), new Feature(1, 4L, "f3")}, true, 5, false, "attr");
        Parcel parcel = Parcel.obtain();
        TypedParcelCreator.writeGetServiceRequest(request, parcel, 0);
        GetServiceRequest copy = (GetServiceRequest) read(parcel, 17);
        assertEquals(6, copy.E);
        assertEquals(93, copy.F);
        assertEquals(12451000, copy.G);
        assertEquals("pkg", copy.H);
        // assertSame holds only if the reader returns the same Binder object that was written, not
        // a copy of it.
        assertSame(binder, copy.I);
        assertEquals("email", copy.J[0].scopeUri);
        assertEquals("v", copy.K.getString("k"));
        assertEquals(account, copy.L);
        assertEquals("f1", copy.M[0].name);
        assertEquals(7L, copy.M[0].version);
        assertEquals("f3", copy.N[1].name);
        assertTrue(copy.O);
        assertEquals(5, copy.P);
        assertEquals(false, copy.Q);
        assertEquals("attr", copy.R);

        // Kind 9 with a nested ConnectionResult (kind 18).
        Parcel statusParcel = Parcel.obtain();
        // Status is written here by its own writeToParcel, not by a TypedParcelCreator helper, so
        // kind 9 is checked against that layout.
        new Status(16, "canceled", null, new ConnectionResult(1, 13, null, "error")).writeToParcel(statusParcel, 0);
        Status status = (Status) read(statusParcel, 9);
        assertEquals(16, status.statusCode);
        assertEquals("canceled", status.statusMessage);
        assertNull(status.pendingIntent);
        assertEquals(13, status.connectionResult.statusCode);
        assertEquals("error", status.connectionResult.message);

        // Kind 28: a size-0 field reads as null, an unknown id is skipped.
        Parcel attribute = Parcel.obtain();
        // The start position returned here is passed to endObject once every field has been
        // written.
        int start = ParcelWriter.beginObject(attribute, 20293);
        // writeHeader gives only the field id and a byte size of 4, so the int payload follows as
        // a separate write of exactly 4 bytes.
        ParcelWriter.writeHeader(attribute, 1, 4);
        attribute.writeInt(2);
        ParcelWriter.writeString(attribute, 2, "name");
        // Field 4 has size 0 and no payload. It is the field checked below with assertNull on H.
        ParcelWriter.writeHeader(attribute, 4, 0);
        ParcelWriter.writeHeader(attribute, 5, 4);
        attribute.writeFloat(1.5f);
        // Field 40 is not one that kind 28 reads. Decoding still reaches the end of the object,
        // and L stays null.
        ParcelWriter.writeString(attribute, 40, "ignored");
        ParcelWriter.endObject(attribute, start);
        zznv value = (zznv) read(attribute, 28);
        assertEquals(2, value.E);
        assertEquals("name", value.F);
        assertNull(value.H);
        assertEquals(Float.valueOf(1.5f), value.I);
        assertNull(value.L);

        // Kind 7: a bare binder.
        Parcel messenger = Parcel.obtain();
        messenger.writeStrongBinder(binder);
        // Kind 7 reads one strong binder with no object header, so the parcel holds nothing else.
        assertSame(binder, ((com.google.android.gms.cloudmessaging.zza) read(messenger, 7)).E);

        // Any kind outside 0 to 28 reads zzn, with its defaults for absent fields.
        Parcel metadata = Parcel.obtain();
        // The object has a header and no fields, so each field checked below keeps its default: E
        // is null and Z is an empty string.
        ParcelWriter.endObject(metadata, ParcelWriter.beginObject(metadata, 20293));
        zzn app = (zzn) read(metadata, 99);
        assertNull(app.E);
        assertEquals("", app.Z);

        // Arrays take the type that each kind reads.
        assertEquals(Scope[].class, new TypedParcelCreator(8).newArray(1).getClass());
        assertEquals(Feature[].class, new TypedParcelCreator(19).newArray(2).getClass());
        assertEquals(zzn[].class, new TypedParcelCreator(-1).newArray(0).getClass());
        // The array has the requested length of 3, and every slot starts as null.
        assertArrayEquals(new GetServiceRequest[3], new TypedParcelCreator(17).newArray(3));
    }
}

/*
 * Turns Android Parcel data into instances of one of thirty parcelable types, and an integer
 * chosen at construction picks both the type createFromParcel builds and the element type newArray
 * allocates. Nearly every branch of createFromParcel gets an end bound from
 * ParcelReader.readObjectEnd and then loops over tagged fields. The low 16 bits of each header
 * pick the field: known ids go into locals and unknown ids go to ParcelReader.skipField. After the
 * loop, ensureAtEnd runs and the locals go to the target constructor. The static
 * writeGetServiceRequest emits the tagged layout that kind 17 reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.appset.zza;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzmy;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznv;

import deserialization.ParcelReader;

import java.util.ArrayList;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type.
 * Locals holding read values are named after the field id they come from.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction and read by both createFromParcel and newArray, so one instance
     * produces objects and arrays of one type. Values 0 to 28 select a listed branch; every other
     * value, negative ones included, falls to the default branch that builds zzn.
     */
    public final int kind;

    /**
     * Stores the selector without validation, so a caller passing an unexpected value such as 29
     * or -1 gets no error here and only sees the zzn behavior once a parcel is read or an array is
     * made.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Serializes a GetServiceRequest into the tagged layout that kind 17 of createFromParcel
     * parses. Ints and booleans go out as a header with size 4 followed by a raw writeInt.
     * Strings, binders, arrays, bundles and parcelables go through helper writers that take the
     * field id as an argument. Id 9 is never written, and kind 17 has no case for it either.
     */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // start is kept only to be handed to endObject at the end, which pairs the two calls;
        // every field write has to happen between them.
        int start = serialization.ParcelWriter.beginObject(parcel, 20293);
        // A fixed-size int field is written as two parts, a header carrying id 1 and size 4 and
        // then the value. Kind 17 reads the header in its loop and passes it to readInt.
        serialization.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.E);
        serialization.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.F);
        serialization.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.G);
        serialization.ParcelWriter.writeString(parcel, 4, request.H);
        serialization.ParcelWriter.writeBinder(parcel, 5, request.I);
        // Ids 6, 10 and 11 are typed arrays written with the caller's flags. Kind 17 reads them
        // back with Scope.CREATOR for id 6 and with Feature.CREATOR for ids 10 and 11.
        serialization.ParcelWriter.writeTypedArray(parcel, 6, request.J, flags);
        serialization.ParcelWriter.writeBundle(parcel, 7, request.K);
        serialization.ParcelWriter.writeParcelable(parcel, 8, request.L, flags);
        // The ids jump from 8 to 10 here; the reader dispatches on each header's id, so gaps in
        // the sequence need no special handling.
        serialization.ParcelWriter.writeTypedArray(parcel, 10, request.M, flags);
        serialization.ParcelWriter.writeTypedArray(parcel, 11, request.N, flags);
        serialization.ParcelWriter.writeHeader(parcel, 12, 4);
        // A boolean becomes the int 1 for true or 0 for false under a size-4 header, which kind 17
        // hands to readBoolean for ids 12 and 14.
        parcel.writeInt(request.O ? 1 : 0);
        serialization.ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.P);
        boolean field14 = request.Q;
        serialization.ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(field14 ? 1 : 0);
        // Id 15 is the last field. The writer emits ids in ascending order, though the reader's
        // switch would accept them in any order.
        serialization.ParcelWriter.writeString(parcel, 15, request.R);
        // Closes the object opened with the saved start; nothing may be written for this object
        // after this call.
        serialization.ParcelWriter.endObject(parcel, start);
    }

    /**
     * The runtime type of the returned Object matches the array type newArray gives for the same
     * kind. Values reach each constructor by position, so the argument order in every return line
     * is what binds ids to constructor parameters. Several branches pass them in an order
     * different from their ids, and reordering an argument list would swap fields without any
     * error.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 through 28 correspond one-to-one with the cases of newArray. A new kind needs a
        // branch in both switches; otherwise the default zzn branch would handle it in one switch
        // and not the other.
        switch (kind) {
            case 0: {
                // end is the position where this object's fields stop. The loop below compares
                // dataPosition against it, and it is passed to ensureAtEnd once the loop finishes.
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean field11 = false;
                // Each pass reads one header int and casts it to char, which keeps only the low 16
                // bits as the field id. For example, a header of 0x00100003 selects id 3, and the
                // whole header, not the id, goes to the read call.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Ids with no case here, id 1 included, go to skipField. Nothing else
                        // advances the position for an unknown id, so the loop only makes progress
                        // if skipField moves past the field.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs once after the loop, with the same end bound. The constructor call below
                // runs only if this call returns normally.
                ParcelReader.ensureAtEnd(parcel, end);
                // Ten values go in id order 2 through 11. Id 9 is an Intent read with
                // Intent.CREATOR and id 10 is a binder. field11 is false when id 11 is absent.
                return new zzc(field2, field3, field4, field5, field6, field7, field8, intent, binder, field11);
            }
            // Handles ids 2 to 29 with gaps. Ids 1, 15 and 20 to 23 have no case and are skipped,
            // so data written under them is dropped.
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Locals start as null, false or 0, so any id missing from the parcel still yields
                // a usable constructor argument. Id 2 is a nested zzc read through zzc.CREATOR.
                zzc field2 = null;
                boolean field8 = false;
                IBinder field3 = null;
                IBinder field4 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                String field7 = null;
                String field9 = null;
                IBinder field10 = null;
                String field13 = null;
                zzcei field14 = null;
                String field16 = null;
                zzj field17 = null;
                IBinder field18 = null;
                String field19 = null;
                int field11 = 0;
                int field12 = 0;
                String field24 = null;
                String field25 = null;
                IBinder field26 = null;
                IBinder field27 = null;
                IBinder field28 = null;
                boolean field29 = false;
                // A repeated id simply overwrites its local, so when an id appears twice the value
                // read later is the one passed on.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (zzc) ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            // Ids 14 and 17 nest parcelables, each read through the CREATOR field
                            // of its class and cast to that class.
                            field14 = (zzcei) ParcelReader.readParcelable(parcel, header, zzcei.CREATOR);
                            break;
                        case 16:
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            field17 = (zzj) ParcelReader.readParcelable(parcel, header, zzj.CREATOR);
                            break;
                        case 18:
                            field18 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            field24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            field25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 29:
                            field29 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order from 2 to 29 minus the skipped ids. This is why
                // field8, a boolean, sits between the strings field7 and field9.
                return new AdOverlayInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field16, field17, field18, field19, field24, field25, field26, field27, field28, field29);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The inverted test sends every id other than 1 and 2 to skipField, so the
                    // final else only ever sees id 2. The same pattern recurs in the two-field
                    // branches below.
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzbb receives the string at id 1 and the int at id 2, in id order.
                return new zzbb(field1, field2);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Id 6 is the only float in this branch and stays 0.0f if absent.
                float field6 = 0.0f;
                String field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                int field7 = 0;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Id 6 is read by hand rather than through a helper. checkFieldSize
                            // receives the header and the expected size 4 before readFloat
                            // consumes the value, and this order matters because readFloat reads
                            // at the current position without looking at the header.
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            field6 = parcel.readFloat();
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // field4, the only string, is passed fourth even though field6 was declared first;
                // the constructor sees ids 2 through 10 in order.
                return new zzj(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Both ids 1 and 2 are strings here, and either one is null when absent.
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // This zza is the appset class imported at the top, not the cloudmessaging zza
                // that kind 7 builds; the two share only the short name.
                return new zza(field1, field2);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // This appset zzc is named in full because the short name zzc already refers to
                // the overlay class that kind 0 builds.
                return new com.google.android.gms.appset.zzc(field1, field2);
            }
            // Every id from 1 to 12 has a case here. Id 6 is a Uri read through Uri.CREATOR and id
            // 8 is a long.
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                Uri uri = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field7 = null;
                String field9 = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                ArrayList scopes = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        // Id 10 is a Scope list parsed inline. readSize's result is treated as the
                        // byte length of the body, since it is added to the saved start position
                        // below. A size of 0 leaves the list null rather than empty.
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            // After createTypedArrayList, the cursor is forced to the start plus
                            // size, so the next header is read from the end of this field however
                            // many bytes the list parser consumed. For a body starting at 200 with
                            // size 48, reading resumes at 248.
                            scopes = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The twelve values follow id order, with uri in sixth place and the possibly null
                // scopes list in tenth.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            // Unlike every other branch, kind 7 has no object frame, no header loop and no end
            // check. It reads a single strong binder at the current position, so that binder has
            // to be the first thing in the parcel data for this object.
            case 7: {
                IBinder binder = parcel.readStrongBinder();
                return new com.google.android.gms.cloudmessaging.zza(binder);
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Scope receives id 2 first and id 1 second, the reverse of id order. A parcel
                // with 5 at id 1 and a string s at id 2 builds new Scope(s, 5).
                return new Scope(field2, field1);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 4 nests a ConnectionResult read through ConnectionResult.CREATOR. It
                        // stays null when absent, as does the PendingIntent at id 3.
                        connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Status takes the int, string, PendingIntent and ConnectionResult in id order 1
                // to 4.
                return new Status(field1, field2, pendingIntent, connectionResult);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 2 is a MethodInvocation list read the same way as the scope list in
                        // kind 6. A zero size gives null; otherwise the cursor is reset to the
                        // start plus size after parsing.
                        Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            invocations = null;
                        } else {
                            invocations = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // invocations is null when id 2 was absent or had a zero size, and TelemetryData
                // receives it as is.
                return new TelemetryData(field1, invocations);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Id 9 starts at -1 rather than 0, so a parcel without id 9 passes -1 as the last
                // constructor argument.
                int field9 = -1;
                long field4 = 0;
                long field5 = 0;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // All nine ids from 1 to 9 are handled, and the values go in that order: three
                // ints, two longs, two strings and two ints.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is an Account and id 4 a nested GoogleSignInAccount, each read
                        // through its class's CREATOR; both stay null when missing.
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zat receives the two ints and the two parcelables interleaved in id order 1 to
                // 4.
                return new zat(field1, account, field3, googleSignInAccount);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Five ids go in order: an int, a binder, a ConnectionResult, and two booleans
                // that default to false.
                return new zav(field1, binder, connectionResult, field4, field5);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Every value defaults to 0 or false, so an object body with no fields builds new
                // RootTelemetryConfiguration(0, false, false, 0, 0).
                return new RootTelemetryConfiguration(field1, field2, field3, field4, field5);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ParcelReader.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is a Feature array read as a typed array and cast; when absent it
                        // stays null.
                        features = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzk is built with no arguments and filled afterwards, with the bundle going to
                // E, the features to F, id 3 to G and id 4 to H. This happens only after
                // ensureAtEnd, so if that call throws, no partly filled instance is returned.
                zzk instance = new zzk();
                instance.E = bundle;
                instance.F = features;
                instance.G = field3;
                instance.H = connectionTelemetryConfiguration;
                return instance;
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Ids 4 and 6 are int arrays handled like the lists above. A size of 0
                        // leaves null; otherwise createIntArray parses the body and the cursor
                        // jumps to the start plus size.
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                                break;
                            }
                            field4 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field6 = null;
                                break;
                            }
                            field6 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 1 to 6, with the two possibly null int arrays in
                // fourth and sixth place.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Several locals start non-null in this branch. Id 6 starts as
                // GetServiceRequest.S, id 7 as a new empty Bundle, and ids 10 and 11 both as
                // GetServiceRequest.T, so a parcel lacking these ids still passes those values.
                Scope[] field6 = GetServiceRequest.S;
                Bundle field7 = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.T;
                // When both ids are absent, the two feature locals hold the same T reference;
                // reading either id replaces only its own local.
                Feature[] field10 = defaultFeatures;
                Feature[] field11 = defaultFeatures;
                String field4 = null;
                IBinder field5 = null;
                Account account = null;
                boolean field12 = false;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field14 = false;
                int field13 = 0;
                // Accepts every id that writeGetServiceRequest writes, ids 1 to 8 and 10 to 15, so
                // writing and then reading through this kind covers all fourteen fields. Id 9 has
                // no case and goes to skipField.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            field6 = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            // A present id 7 replaces the default empty Bundle with whatever
                            // readBundle returns.
                            field7 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            field10 = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The fourteen values follow id order, with id 8's account in eighth place. In the
                // writer, fields E to L feed ids 1 to 8 and M to R feed ids 10 to 15 in the same
                // sequence.
                return new GetServiceRequest(field1, field2, field3, field4, field5, field6, field7, account, field10, field11, field12, field13, field14, field15);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                String field4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ConnectionResult gets ids 1 to 4 in order. The PendingIntent at id 3 and the
                // string at id 4 stay null when absent.
                return new ConnectionResult(field1, field2, pendingIntent, field4);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                // Id 3 starts at -1 rather than 0, so a missing id 3 passes -1.
                long field3 = -1;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Feature receives id 2, then id 3, then id 1. A parcel with string s at id 1, 7
                // at id 2 and 12 at id 3 builds new Feature(7, 12L, s).
                return new Feature(field2, field3, field1);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                IBinder field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzo takes ids 1 to 6 in order: a string, two booleans, a binder and two more
                // booleans.
                return new zzo(field1, field2, field3, field4, field5, field6);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean field1 = false;
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzq takes id 3, id 4, id 2 and then id 1, so the boolean read first is passed
                // last. With true at id 1, s at id 2, 4 at id 3 and 9 at id 4, the call is new
                // zzq(4, 9, s, true).
                return new zzq(field3, field4, field2, field1);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                IBinder field2 = null;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzs takes ids 1 to 4 in order: a string, a binder and two booleans that default
                // to false.
                return new zzs(field1, field2, field3, field4);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Ids 8, 10 and 12 each nest a zzbf read through zzbf.CREATOR, alternating with
                // the longs at ids 9 and 11. All of them start as null or 0.
                zzbf field8 = null;
                zzbf field10 = null;
                zzbf field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                String field2 = null;
                String field3 = null;
                zznv field4 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = (zznv) ParcelReader.readParcelable(parcel, header, zznv.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = (zzbf) ParcelReader.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = (zzbf) ParcelReader.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = (zzbf) ParcelReader.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Values go in id order 2 to 12; id 1 has no case and is skipped.
                return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1, a bundle, is kept and every other id is skipped. If id 1 appears
                    // twice, the last bundle read is the one passed on.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzal(bundle);
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same shape as kind 24, but the bundle lives under id 2. A bundle written
                    // under id 1 would be skipped here, and zzba would get null.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzba(bundle);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzba field3 = null;
                String field2 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (zzba) ParcelReader.readParcelable(parcel, header, zzba.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzbf gets the string at id 2, the nested zzba at id 3, the string at id 4 and
                // the long at id 5, in that order; id 1 is not read.
                return new zzbf(field2, field3, field4, field5);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                long field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzmy receives id 3, id 2 and id 1, the reverse of id order. String s at id 1, 5L
                // at id 2 and 2 at id 3 build new zzmy(2, 5L, s).
                return new zzmy(field3, field2, field1);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                // Ids 4, 5 and 8 use boxed Long, Float and Double so that absence can be told
                // apart from zero. They stay null unless present with a non-zero size.
                Long field4 = null;
                Float field5 = null;
                Double field8 = null;
                String field2 = null;
                String field6 = null;
                String field7 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field4 = null;
                                break;
                            }
                            // checkSize compares the declared size with 8 before readLong consumes
                            // the value; the same guard uses 4 for the float at id 5 and 8 for the
                            // double at id 8. A zero-size field sets null explicitly, so a later
                            // zero-size copy of id 4 clears a value read earlier.
                            ParcelReader.checkSize(parcel, size, 8);
                            field4 = parcel.readLong();
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field5 = null;
                                break;
                            }
                            ParcelReader.checkSize(parcel, size, 4);
                            field5 = parcel.readFloat();
                            break;
                        }
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field8 = null;
                                break;
                            }
                            ParcelReader.checkSize(parcel, size, 8);
                            field8 = parcel.readDouble();
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zznv receives ids 1 to 8 in order, and any of the three boxed values may be
                // null.
                return new zznv(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Every kind outside 0 to 28 lands here and builds zzn, the widest branch, with ids 2
            // to 36. Ids 17, 20 and 33 have no case and are skipped.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Ids 25, 26, 31 and 36 start as the same empty string instead of null, so when
                // any of them is absent zzn still receives a non-null String; the chained
                // assignments only share the one literal.
                String field25 = "";
                String field26 = field25;
                String field31 = field26;
                String field36 = field31;
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                // The default for id 11 is Integer.MIN_VALUE widened to
                // long. Other non-zero defaults: id 30 is 100, and ids 9 and 16 are true.
                long field11 = Integer.MIN_VALUE;
                int field30 = 100;
                boolean field9 = true;
                boolean field16 = true;
                // The remaining ints and booleans start at 0 or false, and the other strings, the
                // list and the Boolean start at null.
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelReader.readString(parcel, header);
                            break;
                        // Id 21 is a nullable Boolean. Size 0 gives null; otherwise a size-4 int
                        // is read, and any non-zero value, for example 2, becomes true, with only
                        // 0 giving false.
                        case 21: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field21 = null;
                                break;
                            }
                            ParcelReader.checkSize(parcel, size, 4);
                            field21 = parcel.readInt() != 0;
                            break;
                        }
                        case 22:
                            field22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            // Id 23 goes through readList, which takes the header like the other
                            // helpers; the raw ArrayList local puts no element type on the result.
                            field23 = ParcelReader.readList(parcel, header);
                            break;
                        case 24:
                            field24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            field25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelReader.readString(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            field30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            field31 = ParcelReader.readString(parcel, header);
                            break;
                        case 32:
                            field32 = ParcelReader.readInt(parcel, header);
                            break;
                        case 34:
                            field34 = ParcelReader.readLong(parcel, header);
                            break;
                        case 35:
                            field35 = ParcelReader.readString(parcel, header);
                            break;
                        case 36:
                            field36 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Thirty-two values go in ascending id order, skipping 1, 17, 20 and 33. A new id
                // must be added both as a case and at its place in this list, since inserting it
                // at the wrong position would shift every later argument.
                return new zzn(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
        }
    }

    /**
     * Allocates an array whose element type matches what createFromParcel returns for the same
     * kind. size goes straight to the array creation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Splits thirty ways exactly as createFromParcel does, with the default again giving zzn.
        // The two zzc classes and the two zza classes are kept apart by their full names.
        switch (kind) {
            case 0:
                return new zzc[size];
            case 1:
                return new AdOverlayInfoParcel[size];
            case 2:
                return new zzbb[size];
            case 3:
                return new zzj[size];
            case 4:
                return new zza[size];
            case 5:
                return new com.google.android.gms.appset.zzc[size];
            case 6:
                return new GoogleSignInAccount[size];
            case 7:
                return new com.google.android.gms.cloudmessaging.zza[size];
            case 8:
                return new Scope[size];
            case 9:
                return new Status[size];
            case 10:
                return new TelemetryData[size];
            case 11:
                return new MethodInvocation[size];
            case 12:
                return new zat[size];
            case 13:
                return new zav[size];
            case 14:
                return new RootTelemetryConfiguration[size];
            case 15:
                return new zzk[size];
            case 16:
                return new ConnectionTelemetryConfiguration[size];
            case 17:
                return new GetServiceRequest[size];
            case 18:
                return new ConnectionResult[size];
            case 19:
                return new Feature[size];
            case 20:
                return new zzo[size];
            case 21:
                return new zzq[size];
            case 22:
                return new zzs[size];
            case 23:
                return new zzac[size];
            case 24:
                return new zzal[size];
            case 25:
                return new zzba[size];
            case 26:
                return new zzbf[size];
            case 27:
                return new zzmy[size];
            case 28:
                return new zznv[size];
            default:
                return new zzn[size];
        }
    }
}

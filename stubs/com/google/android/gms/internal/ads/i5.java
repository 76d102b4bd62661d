// Stand-in for Play services' ads binder-proxy base (an obfuscated internal class): the constructor and the two
// calls that app/ui/connection's proxies make, j0 (a request parcel carrying the interface token) and Y (a
// transaction whose reply has had its exception header read).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i5 implements IInterface {
    public final IBinder E;
    public final String F;
    public final int G;

    public i5(IBinder binder, String descriptor, int code) {
        this.E = binder;
        this.F = descriptor;
        this.G = code;
    }

    @Override
    public final IBinder asBinder() {
        return E;
    }

    protected final Parcel j0() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(F);
        return request;
    }

    /** Sends request under code, recycles it, and returns the reply once its exception header is read. */
    protected final Parcel Y(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            E.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            request.recycle();
        }
    }
}

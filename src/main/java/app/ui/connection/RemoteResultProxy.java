/*
 * Client for a remote result source: getCount passes code 2 and reads one int from the reply,
 * while getResult passes code 1 and decodes the reply with WrapperParcels.readWrapper, matching
 * the codes RemoteStubBase answers.
 */
package app.ui.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.i5;

import parcels.WrapperParcels;
import wrapped.WrappedObject;

public final class RemoteResultProxy extends i5 implements RemoteResultSource
{
    public RemoteResultProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
    
    @Override
    public final int getCount() throws RemoteException {
        final Parcel request = this.j0();
        final Parcel reply = this.Y(request, 2);
        final int count = reply.readInt();
        // The reply is recycled once read, so it must not be used afterwards.
        reply.recycle();
        return count;
    }
    
    @Override
    public final WrappedObject getResult() throws RemoteException {
        return WrapperParcels.readWrapper(this.Y(this.j0(), 1));
    }
}

/*
 * Answers incoming transactions by code: 1 writes getResult's object as a binder interface, 2
 * writes the holder's count, and any other code returns false as unhandled. Each handled branch
 * writes the no-exception header before its payload.
 */
package app.ui.connection;

import android.os.Parcel;

import app.binder.InAppReviewCallbackStub;
import app.binder.ParcelHelper;
import remote.ResultHolder;
import wrapped.WrappedObject;

public abstract class RemoteStubBase extends InAppReviewCallbackStub implements RemoteResultSource
{
    public static final int flags = 0;
    
    public RemoteStubBase(final String descriptor, final int code) {
        super(descriptor, code);
    }
    
    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Subclasses must also be ResultHolder or this cast fails.
            final ResultHolder holder = (ResultHolder)this;
            reply.writeNoException();
            reply.writeInt(holder.count);
        }
        else {
            final WrappedObject result = ((ResultHolder)this).getResult();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, result);
        }
        return true;
    }
}

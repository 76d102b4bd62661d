/*
 * Checks the binder helpers under Robolectric. A RemoteResultProxy over a ResultHolder stub must
 * report the stub's count and result object. The stub must refuse an unknown transaction.
 * InAppReviewCallbackStub must report its own fixed descriptor.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.RemoteException;

import app.ui.connection.RemoteResultProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.ResultHolder;
import wrapped.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class BinderTransactionTest {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICertData";

    static final class Wrapped extends InAppReviewCallbackStub implements WrappedObject {
        Wrapped() {
            super(WrappedObject.DESCRIPTOR, 0);
        }
    }

    @Test
    public void stubAnswersTheProxysTransactions() throws RemoteException {
        Wrapped wrapped = new Wrapped();
        ResultHolder stub = new ResultHolder(DESCRIPTOR, 42) {
            @Override
            public WrappedObject getResult() {
                return wrapped;
            }
        };
        // The proxy is built with 0 as its last argument, yet it reports the stub's 42 and the
        // very object that stub.getResult returns.
        RemoteResultProxy proxy = new RemoteResultProxy(stub, DESCRIPTOR, 0);
        assertEquals(42, proxy.getCount());
        assertSame(wrapped, proxy.getResult());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // transact returns false for code 3, even with the matching interface token written first.
        assertFalse(stub.transact(3, data, reply, 0));
        data.recycle();
        reply.recycle();

        InAppReviewCallbackStub review = new InAppReviewCallbackStub("ignored", 1) {
        };
        // The "ignored" passed to the constructor is not what getInterfaceDescriptor returns; the
        // review callback's fixed descriptor is.
        assertEquals("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback",
                review.getInterfaceDescriptor());
    }
}

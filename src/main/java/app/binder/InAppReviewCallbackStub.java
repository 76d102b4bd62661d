/*
 * Binder base class that registers itself as the local interface for a descriptor and hands
 * incoming calls to handleTransaction. kind 1 always uses the in-app review service callback
 * descriptor, and any other kind uses the descriptor passed in.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Binder stub base; kind 1 always uses the in-app review service callback descriptor.
 */

public abstract class InAppReviewCallbackStub extends Binder implements IInterface {

	/**
	 * Matters only in the constructor, because onTransact treats every kind the same way.
	 */
	public final int kind;

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (kind) {
		case 0:
			// Codes above LAST_CALL_TRANSACTION are system transactions that Binder gets first.
			// User codes must carry the matching interface token, or enforceInterface throws.
			if (code > IBinder.LAST_CALL_TRANSACTION) {
				if (super.onTransact(code, data, reply, flags)) {
					return true;
				}
			} else {
				data.enforceInterface(getInterfaceDescriptor());
			}
			return handleTransaction(code, data, reply);
		default:
			if (code > IBinder.LAST_CALL_TRANSACTION) {
				if (super.onTransact(code, data, reply, flags)) {
					return true;
				}
			} else {
				data.enforceInterface(getInterfaceDescriptor());
			}
			return handleTransaction(code, data, reply);
		}
	}

	/**
	 * By default every code is reported as unhandled, and subclasses override this to read data
	 * and write reply.
	 */
	public boolean handleTransaction(int code, Parcel data, Parcel reply) {
		return false;
	}

	public InAppReviewCallbackStub(String descriptor, int kind) {
		this.kind = kind;
		switch (kind) {
		case 1:
			attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
			return;
		default:
			attachInterface(this, descriptor);
			return;
		}
	}

}

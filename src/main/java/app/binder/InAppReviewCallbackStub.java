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

	public final int kind;

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		boolean z = true;
		switch (kind) {
		case 0:
			if (i > 16777215) {
				if (super.onTransact(i, parcel, parcel2, i2)) {
					return z;
				}
			} else {
				parcel.enforceInterface(getInterfaceDescriptor());
			}
			return handleTransaction(i, parcel, parcel2);
		default:
			if (i > 16777215) {
				if (super.onTransact(i, parcel, parcel2, i2)) {
					return z;
				}
			} else {
				parcel.enforceInterface(getInterfaceDescriptor());
			}
			return handleTransaction(i, parcel, parcel2);
		}
	}

	public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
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

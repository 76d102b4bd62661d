/*
 * Binder-backed client that hands binder, descriptor and code to its superclass and adds nothing
 * else.
 */
package app.ui.connection;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i5;

public final class RemoteClientProxy extends i5 implements RemoteClient
{
    public RemoteClientProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
}

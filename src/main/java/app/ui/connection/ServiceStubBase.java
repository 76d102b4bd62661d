/*
 * Abstract binder stub that gives its superclass a null descriptor and code 0.
 */
package app.ui.connection;

import app.binder.InAppReviewCallbackStub;

public abstract class ServiceStubBase extends InAppReviewCallbackStub implements RemoteClient
{
    public static final int flags = 0;
    
    protected ServiceStubBase() {
        super(null, 0);
    }
}

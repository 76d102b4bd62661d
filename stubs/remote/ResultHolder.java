// Stand-in for Play services' certificate-data stub (an internal class of play-services-basement, which stays
// off the class path), under the name that app/ui/connection/RemoteStubBase casts to: the stub that answers
// with a count (the hash of its data) and a wrapped result.
package remote;

import app.ui.connection.RemoteStubBase;

import wrapped.WrappedObject;

public abstract class ResultHolder extends RemoteStubBase {
    public final int count;

    protected ResultHolder(String descriptor, int count) {
        super(descriptor, 0);
        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public abstract WrappedObject getResult();
}

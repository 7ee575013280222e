/*
 * Server side of the same Binder scheme: the stub registers itself under a descriptor and routes
 * incoming transactions to onCustomTransact, which subclasses override.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String Descriptor) {
        attachInterface(this, Descriptor);
    }

    @Override
    public boolean onTransact(int _Id, Parcel _Request, Parcel _Reply, int _Flags) throws RemoteException {

        boolean Ok = false;
        // Ids above LAST_CALL_TRANSACTION are system transactions that Binder handles itself.
        // Lower ids must carry the matching interface token, or enforceInterface throws.
        if (_Id > IBinder.LAST_CALL_TRANSACTION)
            Ok = super.onTransact(_Id, _Request, _Reply, _Flags);
        else _Request.enforceInterface(getInterfaceDescriptor());

        return Ok ? true : onCustomTransact(_Id, _Request, _Reply, _Flags);
    }

    /**
     * By default every custom id is reported as unknown, because this returns false.
     */
    public boolean onCustomTransact(int _Id, Parcel _Request, Parcel _Reply, int _Flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

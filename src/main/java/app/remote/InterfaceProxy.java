/*
 * Client side of a Binder interface: request parcels carry the descriptor token, go through the
 * wrapped IBinder, and come back as a reply for the caller to read.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {

    public final IBinder remote;
    public final String _Descriptor;

    public InterfaceProxy(IBinder remote, String Descriptor) {
        this.remote = remote;
        _Descriptor = Descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(_Descriptor);
        return parcel;
    }

    /**
     * The request parcel is recycled in every case, so the caller must not touch it afterwards.
     * readException rethrows any exception the remote side wrote into the reply. The returned
     * reply belongs to the caller, who must recycle it.
     */
    public final Parcel transactAndRead(int _Id, Parcel _Parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(_Id, _Parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException Ex) {
            reply.recycle();
            throw Ex;
        } finally {
            _Parcel.recycle();
        }

        return reply;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

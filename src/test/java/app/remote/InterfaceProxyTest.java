/*
 * Checks a binder-style round trip in one process. EchoStub answers transaction 1 by echoing the
 * request string with "!" appended, and InterfaceProxy writes requests to it and reads its
 * replies. The first test expects the stub to return itself as the local interface for its own
 * descriptor, and the reply to read back as "hi!". The second test expects a proxy built with a
 * different descriptor to be refused with SecurityException.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceProxyTest {

    static final String DESCRIPTOR = "app.remote.Echo";

    static final class EchoStub extends InterfaceStub {
        EchoStub() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean onCustomTransact(int id, Parcel request, Parcel reply, int flags) {
            // Only code 1 is handled here; returning false reports any other code as not handled.
            if (id != 1) {
                return false;
            }
            // The reply carries the no-exception header first and then the payload, so "hi" comes
            // back as "hi!".
            reply.writeNoException();
            reply.writeString(request.readString() + "!");
            return true;
        }
    }

    @Test
    public void callReachesTheStubAndTheReplyComesBack() throws RemoteException {
        EchoStub stub = new EchoStub();
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));
        InterfaceProxy proxy = new InterfaceProxy(stub, DESCRIPTOR);
        Parcel request = proxy.newRequestParcel();
        request.writeString("hi");
        Parcel reply = proxy.transactAndRead(1, request);
        assertEquals("hi!", reply.readString());
        reply.recycle();
    }

    @Test
    public void wrongDescriptorIsRefused() {
        InterfaceProxy proxy = new InterfaceProxy(new EchoStub(), "other.Interface");
        Parcel request = proxy.newRequestParcel();
        request.writeString("hi");
        // The request is written exactly as in the first test, so the descriptor mismatch is the
        // only difference that can cause the refusal.
        assertThrows(SecurityException.class, () -> proxy.transactAndRead(1, request));
    }
}

/*
 * Client-side binder proxy that sends a DataBuffer to a remote callback as a one-way transaction.
 * The parcel carries the interface token, then a presence flag, then the buffer itself when one is
 * given. If the remote side rejects the transaction, the call goes to the stub's default
 * implementation instead.
 */
package app.net;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class AidlCallbackProxy implements AidlCallback {
    private static final String DESCRIPTOR = "cn.asus.push.IAIDLCallback";
    public static AidlCallback defaultImpl;
    public IBinder remote;

    public AidlCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void call(DataBuffer dataBuffer) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            // A flag of 1 followed by the buffer, or 0 alone for null, lets the receiver tell a
            // null argument from an empty one.
            if (dataBuffer != null) {
                obtain.writeInt(1);
                dataBuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // A one-way call passes no reply parcel. If transact returns false, the call goes to the
            // default implementation when one exists.
            if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, obtain, null, IBinder.FLAG_ONEWAY) && AidlCallbackStub.getDefaultImpl() != null) {
                AidlCallbackStub.getDefaultImpl().call(dataBuffer);
                return;
            }
        } finally {
            obtain.recycle();
        }
    }
}

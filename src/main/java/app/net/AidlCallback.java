package app.net;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

/**
 * The push service's callback interface (cn.asus.push.IAIDLCallback): one call with a data buffer.
 */
public interface AidlCallback extends IInterface {

    void call(DataBuffer dataBuffer) throws RemoteException;
}

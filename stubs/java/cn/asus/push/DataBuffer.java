/*
 * Stand-in for the push SDK's data buffer (cn.asus.push, a push service that can't be had): the parcel
 * a push callback carries.
 */
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;

public class DataBuffer {

    private final Bundle data = new Bundle();

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}

// Stand-in for Play services' minified telemetry data, a Parcelable.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class x_2 implements Parcelable {
  public final int a;

  public x_2(int a) {
    this.a = a;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(a);
  }
}

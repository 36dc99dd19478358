// Stand-in for the ads SDK's minified flag with its default.
package com.google.android.gms.internal.ads;

public class zzbcc {
  public final Object defaultValue;

  public zzbcc(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}

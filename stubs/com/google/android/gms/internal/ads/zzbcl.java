// Stand-in for the ads SDK's minified flags: the WebView retry switch and its limit.
package com.google.android.gms.internal.ads;

public class zzbcl {
  public static final zzbcc zzjB = new zzbcc(true);
  public static final zzbcc zzjC = new zzbcc(3);
}

// Stand-in for the ads SDK's minified future callback.
package com.google.android.gms.internal.ads;

public interface zzgcd {
  void zza(Throwable failure);

  void zzb(Object result);
}

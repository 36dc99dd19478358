// Stand-in for the ads settings, which are not rebuilt here: each flag answers its default until a value is set.
package ads;

import com.google.android.gms.internal.ads.zzbcc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsSettings {
  public static final AdsSettings instance = new AdsSettings();
  public final Flags flags = new Flags();

  public static final class Flags {
    /**
     * Flag values set so far; ConcurrentHashMap rejects null keys and values, so a flag cannot be
     * set to null.
     */
    public final Map<zzbcc, Object> values = new ConcurrentHashMap<>();

    public Object zza(zzbcc flag) {
      // A flag never put in values answers its own defaultValue.
      return values.getOrDefault(flag, flag.defaultValue);
    }
  }
}

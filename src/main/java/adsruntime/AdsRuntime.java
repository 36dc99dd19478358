// Stand-in for the ads runtime, which is not rebuilt here: its crash reporter keeps what it is given.
package adsruntime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsRuntime {
  public static final AdsRuntime instance = new AdsRuntime();
  public final CrashReporter crashReporter = new CrashReporter();

  public static final class CrashReporter {
    /**
     * Every reported throwable in report order; the copy-on-write list lets readers iterate while
     * other threads report.
     */
    public final List<Throwable> reported = new CopyOnWriteArrayList<>();

    /**
     * The where argument is not kept; only the throwable is added.
     */
    public void zzw(Throwable throwable, String where) {
      reported.add(throwable);
    }
  }
}

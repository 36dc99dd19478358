// Stand-in for the ads signal generator, which is not rebuilt here: initializeWebView counts the initializations it starts.
package signals;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
  /**
   * Events built by EventReporter.report are added to this object's events.
   */
  public final zzdsb eventReporter = new zzdsb();
  /**
   * initAttempts and initialized start at 0 and false, and this class changes neither.
   */
  public final AtomicInteger initAttempts = new AtomicInteger();
  public final AtomicBoolean initialized = new AtomicBoolean();
  public int webViewStarts;

  // Starts one more WebView initialization, whose result comes back through zza or zzb.
  public void initializeWebView() {
    // Each call adds one, e.g. three calls leave webViewStarts at 3.
    webViewStarts++;
  }
}

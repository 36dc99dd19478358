/*
 * Turns an event name and its pairs into one ordered map added to the sink.
 */
package reporting;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventReporter {
  // Sends the event name as "action", followed by its pairs.
  public static void report(zzdsb sink, String name, Pair<?, ?>... pairs) {
    Map<String, Object> event = new LinkedHashMap<>();
    event.put("action", name);
    for (Pair<?, ?> pair : pairs) {
      // A repeated key keeps its first position but takes the last value; a non-String key fails
      // the cast.
      event.put((String) pair.first, pair.second);
    }
    sink.events.add(event);
  }
}

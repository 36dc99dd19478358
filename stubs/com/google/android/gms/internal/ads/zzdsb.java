// Stand-in for the ads SDK's minified event sink: it keeps the events it is sent.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class zzdsb {
  public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
}

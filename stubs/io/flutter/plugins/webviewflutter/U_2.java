// Stand-in for a minified plugin class that selects a device value extractor by its int a.
package io.flutter.plugins.webviewflutter;

import app.bridge.TargetSdk;

public class U_2 implements TargetSdk {
  public final int a;

  public U_2(int a) {
    this.a = a;
  }
}

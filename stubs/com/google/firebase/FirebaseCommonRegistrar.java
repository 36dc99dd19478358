// Stand-in for Firebase's registrar: its minified a(String) that makes a name safe as a value.
package com.google.firebase;

public class FirebaseCommonRegistrar {
  public static String a(String name) {
    return name.replace(' ', '_').replace('/', '_');
  }
}

// Stand-in for the sign-in service's minified check whether an app may sign in with Facebook here: it always says no.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafb {
  public static boolean zza(Object app) {
    return false;
  }
}

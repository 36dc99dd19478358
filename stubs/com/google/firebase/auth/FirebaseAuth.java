// Stand-in for firebase-auth's FirebaseAuth (not served here): the app it signs in for.
package com.google.firebase.auth;

public class FirebaseAuth {
  public final Object a;

  public FirebaseAuth(Object a) {
    this.a = a;
  }
}

/*
 * A Runnable that has ProfileInstaller write the app's profile for the given Context, on whichever
 * thread runs it.
 */
package app.async;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ContextTask implements Runnable {
  public final Context context;
  // Only kind 1 is used: saving the app's profile.
  public final int kind;

  public ContextTask(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public void run() {
    ProfileInstaller.writeProfile(context);
  }
}

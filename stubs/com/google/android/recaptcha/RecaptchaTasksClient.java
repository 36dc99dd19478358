// Stand-in for reCAPTCHA's tasks client (not served here), which the caller's task hands in.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
  Task<String> executeTask(RecaptchaAction action);
}

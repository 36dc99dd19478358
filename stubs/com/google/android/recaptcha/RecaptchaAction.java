// Stand-in for reCAPTCHA's action (not served here).
package com.google.android.recaptcha;

/**
 * Holds nothing here, while reCAPTCHA's RecaptchaAction carries an action name.
 */
public class RecaptchaAction {
}

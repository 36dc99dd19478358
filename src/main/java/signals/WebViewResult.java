/*
 * An empty result class with no state of its own.
 */
package signals;

public final class WebViewResult {
}

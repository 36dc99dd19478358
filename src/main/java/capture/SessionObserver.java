/*
 * A class with no members; it adds nothing beyond Object.
 */
package capture;

public class SessionObserver {
}

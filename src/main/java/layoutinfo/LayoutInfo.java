/*
 * A class with no fields or methods, passed to LayoutCallback.
 */
package layoutinfo;

public class LayoutInfo {
}

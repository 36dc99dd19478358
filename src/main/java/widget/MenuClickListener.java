/*
 * Declares no methods; only the type itself is used.
 */
package widget;

public interface MenuClickListener {
}

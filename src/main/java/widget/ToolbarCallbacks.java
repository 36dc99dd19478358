/*
 * Empty interface: implementers gain only this type, no methods.
 */
package widget;

public interface ToolbarCallbacks {
}

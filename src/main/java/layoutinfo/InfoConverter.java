/*
 * Single-method interface mapping an untyped value to a LayoutInfo.
 */
package layoutinfo;

// The caller's converter from the window component's value to a LayoutInfo.
public interface InfoConverter {
  LayoutInfo convert(Object value);
}

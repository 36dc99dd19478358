/*
 * Single-method factory that receives a ComponentRegistry and returns the created object.
 */
package components;

import widget.ComponentRegistry;

public interface InstanceCreator {
  Object create(ComponentRegistry registry);
}

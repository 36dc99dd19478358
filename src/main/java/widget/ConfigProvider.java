/*
 * Adds to p_2 a set of lookups keyed by a c_2 option, some taking a default value or a C_2, and a
 * method that takes a ConfigEvent.
 */
package widget;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.p_2;

import java.util.Set;

import cameraoptions.ConfigEvent;

// Reads the config that t() gives.
public interface ConfigProvider extends p_2 {
  Set E();

  Object T(c_2 option, Object defaultValue);

  Object B(c_2 option);

  Object m(c_2 option, C_2 priority);

  C_2 S(c_2 option);

  Set L(c_2 option);

  boolean f(c_2 option);

  void v(ConfigEvent event);
}

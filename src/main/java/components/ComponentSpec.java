/*
 * Holds the InstanceCreator that builds one component from a registry.
 */
package components;

public final class ComponentSpec {
  public final InstanceCreator creator;

  public ComponentSpec(InstanceCreator creator) {
    this.creator = creator;
  }
}

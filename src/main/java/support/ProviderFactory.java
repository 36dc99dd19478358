/*
 * A ValueSource whose get() reads its three sources in order (combined, aux, module) and returns
 * their values as a fixed-size list.
 */
package support;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;

import inject.ValueSource;

public final class ProviderFactory implements ValueSource {
  public ValueSource combined;
  public ValueSource aux;
  public ValueSource module;
  public String providerId;
  public FirebaseAuth auth;
  // Only kind 0 is used, by both constructors.
  public final int kind;

  public ProviderFactory(ValueSource combined, ValueSource aux, ValueSource module, int kind) {
    this.combined = combined;
    this.aux = aux;
    this.module = module;
    this.kind = kind;
  }

  public ProviderFactory(String providerId, FirebaseAuth auth, int kind) {
    this.providerId = providerId;
    this.auth = auth;
    this.kind = kind;
  }

  @Override
  public Object get() {
    // Arrays.asList allows set but not add or remove, so the list always has three elements.
    return Arrays.asList(combined.get(), aux.get(), module.get());
  }
}

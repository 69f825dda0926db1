package app.proto;

import com.google.protobuf.q2_2;

/**
 * Static cache for a {@link q2_2} instance.
 */
public abstract class ExtensionRegistryHolder {
  /**
   * Volatile, so a replaced registry is seen by every thread without locking.
   */
  public static volatile q2_2 registry = q2_2.b();

}

/*
 * Immutable pair of a model class and the sized encoder that handles it.
 */
package typecache;

import glide.option.SizedEncoder;

public final class TypeDecoderEntry {
  public final Class modelType;
  public final SizedEncoder decoder;

  public TypeDecoderEntry(Class modelType, SizedEncoder decoder) {
    this.modelType = modelType;
    this.decoder = decoder;
  }
}
